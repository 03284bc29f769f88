package com.solneto.phonerecording.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.phonerecording.Navigations;
import com.solneto.phonerecording.R;
import com.solneto.phonerecording.databinding.FragmentMeBinding;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;

@Route(path = "/phonerecording/frag/me")
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initObservers() {

    }

    /**
     * Views are rebound on every resume, so login state, features and coins are refreshed after
     * returning from login or purchase screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindView();
    }

    /**
     * Sets all click handlers and fills in the user info, version, features and coin count from
     * the cached login data.
     */
    private void bindView() {
        viewBinding.flBuyVip.setOnClickListener(v -> buyVip());
        viewBinding.flBuyGoldCoin.setOnClickListener(v -> buyGoldCoin());
        viewBinding.llUserInfo.setOnClickListener(v -> goUserInfoView());
        viewBinding.flShareApp.setOnClickListener(v -> shareApp());
        viewBinding.flAbout.setOnClickListener(v -> Navigations.goActAbout());
        viewBinding.flRecorderSetting.setOnClickListener(v -> Navigations.goActRecorderSetting());
        viewBinding.flUserAgreement.setOnClickListener(v -> CommonNavigations.goActWebview("file:////android_asset/user_agreement.html", "", null));
        viewBinding.flPrivacyPolicy.setOnClickListener(v -> CommonNavigations.goActWebview("file:////android_asset/privacy_policy.html", "", null));
        // When logged out, the user-info row opens the login screen instead of the user-info view.
        if (CacheUtils.isLogin()) {
            viewBinding.tvUserName.setText(CacheUtils.getLoginData().getUserId());
        } else {
            viewBinding.tvUserName.setText("未登录,点击登录");
            viewBinding.llUserInfo.setOnClickListener(v -> login());
        }
        viewBinding.tvSoftVersion.setText("v"+PublicUtils.getAppInfo().versionName);
        LoginVO loginVO = CacheUtils.getLoginData();
        // Features and the coin count appear only when a cached login has at least one feature;
        // otherwise the feature text is cleared and hidden, and the coin text is left unchanged.
        if(loginVO!=null && loginVO.getUserFeatures().size()>0){
            viewBinding.tvUserFeatures.setText(Linq.of(loginVO.getUserFeatures()).stringJoin("\n", t -> t.formatFeature()));
            viewBinding.tvUserFeatures.setVisibility(View.VISIBLE);
            viewBinding.tvGoldCoin.setText("金币："+loginVO.getGoldCoin());
        }else {
            viewBinding.tvUserFeatures.setText("");
            viewBinding.tvUserFeatures.setVisibility(View.GONE);
        }
    }

    private void login() {
        CommonNavigations.goActLogin("CALL_RECORDING");
    }
    private void exitLogin() {
        CacheUtils.exitLogin();
        bindView();
        CommonNavigations.goActLogin("CALL_RECORDING");
    }
    private void goUserInfoView() {

    }
    /**
     * Logged-in users share the configured download URL, which falls back to the given text if the
     * config is missing; logged-out users share only that text.
     */
    private void shareApp() {
        if(CacheUtils.isLogin()) {
            String url = CacheUtils.getConfig(SysConfigEnum.APP_DOWNLOAD_URL.getName(), "文字转语音APP");
            ShareFileUtils.shareUrl(getContext(), url);
        }else {
            ShareFileUtils.shareUrl(getContext(), "文字转语音APP");
        }
    }
    /**
     * Buying coins or membership requires login; logged-out users are sent to the login screen
     * with the same feature key.
     */
    private void buyGoldCoin(){
        if(CacheUtils.isLogin()){
            CommonNavigations.goActGoldCoin("购买金币", "");
        }else{
            CommonNavigations.goActLogin("CALL_RECORDING");
        }
    }
    private void buyVip(){
        if (CacheUtils.isLogin()) {
            CommonNavigations.goActCommonProductList(FeatureEnum.CALL_RECORDING, "购买会员", "");
        } else {
            CommonNavigations.goActLogin("CALL_RECORDING");
        }
    }
}
