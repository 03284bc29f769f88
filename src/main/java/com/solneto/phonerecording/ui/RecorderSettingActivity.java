/*
 * Shows one switch that turns automatic recording on or off, saved under autoRecord in the private
 * "recorder" preferences.
 */
package com.solneto.phonerecording.ui;

import android.content.Context;
import com.solneto.phonerecording.R;
import com.solneto.phonerecording.databinding.ActivityRecorderSettingBinding;
import com.solneto.xbqcore.base.*;

public class RecorderSettingActivity extends BaseActivity<ActivityRecorderSettingBinding, EmptyViewModel> {
    @Override
    protected int getLayoutId() { return R.layout.activity_recorder_setting; }

    @Override
    protected void initView() {
        // This runs before the listener is attached, so showing the saved state does not write it
        // back.
        viewBinding.swAutoRecord.setChecked(isAutoRecord(this));
        viewBinding.swAutoRecord.setOnCheckedChangeListener((v, checked) -> getSharedPreferences("recorder", MODE_PRIVATE).edit().putBoolean("autoRecord", checked).apply());
    }

    /**
     * Defaults to true, so recording is on until the switch is first turned off; the file and key
     * must match the listener.
     */
    public static boolean isAutoRecord(Context context) { return context.getSharedPreferences("recorder", Context.MODE_PRIVATE).getBoolean("autoRecord", true); }
}
