package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in, see README. */
public abstract class BaseFragment<VB, VM extends BaseViewModel> extends Fragment {
    protected VB viewBinding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected void initView() {}

    protected void initObservers() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        viewBinding = BaseActivity.bind(this, root);
        viewModel = new ViewModelProvider(this).get(BaseActivity.typeArgument(this, 1));
        initView();
        initObservers();
        return root;
    }
}
