package com.solneto.phonerecording.ui;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.phonerecording.Navigations;
import com.solneto.phonerecording.R;
import com.solneto.phonerecording.core.CustomPhoneStateListener;
import com.solneto.phonerecording.databinding.ActivityMainBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/**
 * Route path that Navigations.goActMain is expected to resolve to; changing it breaks navigation
 * into this screen.
 */
@Route(path = "/phonerecording/act/main")
public class MainActivity extends BaseActivity<ActivityMainBinding, EmptyViewModel> {

    Fragment commonRecordFragment;
    Fragment callRecordFragment;
    Fragment meFragment;

    NavigationController navigationController;
    CustomPhoneStateListener customPhoneStateListener;
    TelephonyManager telephonyManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Builds the three bottom tabs and their fragments, shows the first tab, then starts listening
     * for call-state changes.
     */
    @Override
    protected void initView() {
        commonRecordFragment = Navigations.goFragCommonRecord();
        callRecordFragment = Navigations.goFragCallRecord();
        meFragment = Navigations.goFragMe();
        // Tab order here must match the switch below: 0 is on-site recording, 1 is call recording,
        // 2 is the personal centre.
        navigationController = viewBinding.tab.custom().
                addItem(newNormalItem(R.drawable.ic_circle_home_line_black, R.drawable.ic_circle_home_line_primary, "现场录音")).
                addItem(newNormalItem(R.drawable.ic_circle_voice_wave_line_black, R.drawable.ic_circle_voice_wave_line_primary, "电话录音")).
                addItem(newNormalItem(R.drawable.ic_circle_me_line_black, R.drawable.ic_circle_me_line_primary, "个人中心")).
                build();
        // Reselecting the tab that is already shown does nothing; otherwise the first argument
        // picks the fragment to show.
        navigationController.addSimpleTabItemSelectedListener((index,oldIndex)->{
            if(index==oldIndex)return;
            switch (index){
                case 0:showFragment(R.id.fragmentContainer,commonRecordFragment);break;
                case 1:showFragment(R.id.fragmentContainer,callRecordFragment);break;
                case 2:showFragment(R.id.fragmentContainer,meFragment);break;
            }
        });
        // The first fragment is also shown directly, so the container is filled whether or not
        // setSelect reaches the listener.
        navigationController.setSelect(0);
        showFragment(R.id.fragmentContainer,commonRecordFragment);
        registerPhoneStateListener();
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (telephonyManager != null) telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        customPhoneStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, null);
    }

    /**
     * The listener is given this activity and only receives call-state events; if the system has
     * no telephony service, nothing is registered.
     */
    private void registerPhoneStateListener() {
        customPhoneStateListener = new CustomPhoneStateListener(this);
        // 获取 TelephonyManager
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // 注册监听
        if (telephonyManager != null) {
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
    /**
     * Takes the title as a string resource id; the overload below takes literal text. Selected
     * items use the primary colour and unselected items use dark gray.
     */
    public BaseTabItem newNormalItem(@DrawableRes int drawable, @DrawableRes int checkedDrawable, @StringRes int title) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.setTitle(getResources().getString(title));
        normalItemView.setDefaultDrawable(ContextCompat.getDrawable(this, drawable));
        normalItemView.setSelectedDrawable(ContextCompat.getDrawable(this, checkedDrawable));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.primary));
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.darkGray));
        return normalItemView;
    }
    public BaseTabItem newNormalItem(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.setTitle(title);
        normalItemView.setDefaultDrawable(ContextCompat.getDrawable(this, drawable));
        normalItemView.setSelectedDrawable(ContextCompat.getDrawable(this, checkedDrawable));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.primary));
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.darkGray));
        return normalItemView;
    }
}
