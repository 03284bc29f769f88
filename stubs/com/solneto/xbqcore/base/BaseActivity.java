package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.*;
import androidx.lifecycle.ViewModelProvider;
import com.solneto.xbqcore.utils.PublicUtils;
import java.lang.reflect.*;

/** Stand-in, see README. */
public abstract class BaseActivity<VB, VM extends BaseViewModel> extends FragmentActivity {
    protected VB viewBinding;
    protected VM viewModel;
    private Fragment shownFragment;

    protected abstract int getLayoutId();

    protected void initView() {}

    protected void initObservers() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublicUtils.app = getApplication();
        setContentView(getLayoutId());
        viewBinding = bind(this, getWindow().getDecorView());
        viewModel = new ViewModelProvider(this).get(typeArgument(this, 1));
        initView();
        initObservers();
    }

    static <T> Class<T> typeArgument(Object owner, int index) {
        return (Class<T>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[index];
    }

    static <T> T bind(Object owner, View root) {
        try {
            return BaseActivity.<T>typeArgument(owner, 0).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownFragment != null) transaction.hide(shownFragment);
        (fragment.isAdded() ? transaction.show(fragment) : transaction.add(containerId, fragment)).commitNow();
        shownFragment = fragment;
    }
}
