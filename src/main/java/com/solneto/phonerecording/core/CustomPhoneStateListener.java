package com.solneto.phonerecording.core;

import static android.telephony.TelephonyManager.*;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import com.solneto.phonerecording.ui.RecorderSettingActivity;

public class CustomPhoneStateListener extends PhoneStateListener {
    private final Context context;
    private Recorder recorder;
    private String number = "";

    public CustomPhoneStateListener(Context context) { this.context = context; }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) number = phoneNumber;
        if (state == CALL_STATE_OFFHOOK && recorder == null && RecorderSettingActivity.isAutoRecord(context)) {
            recorder = new Recorder(context, "call", number);
        } else if (state == CALL_STATE_IDLE) {
            if (recorder != null) recorder.stop();
            recorder = null;
            number = "";
        }
    }
}
