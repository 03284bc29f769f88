package com.solneto.phonerecording.ui;

import com.solneto.phonerecording.R;
import com.solneto.phonerecording.databinding.ActivityAboutBinding;
import com.solneto.xbqcore.base.*;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, EmptyViewModel> {
    @Override
    protected int getLayoutId() { return R.layout.activity_about; }

    @Override
    protected void initView() {
        viewBinding.tvAppName.setText(PublicUtils.getAppName());
        viewBinding.tvVersion.setText("v" + PublicUtils.getAppInfo().versionName);
    }
}
