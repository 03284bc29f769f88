package com.solneto.phonerecording;

import androidx.fragment.app.Fragment;
import com.solneto.phonerecording.ui.*;
import com.solneto.xbqcore.utils.CommonNavigations;

public class Navigations {
    public static void goActMain() { CommonNavigations.start(MainActivity.class); }

    public static void goActAbout() { CommonNavigations.start(AboutActivity.class); }

    public static void goActRecorderSetting() { CommonNavigations.start(RecorderSettingActivity.class); }

    public static Fragment goFragCommonRecord() { return new CommonRecordFragment(); }

    public static Fragment goFragCallRecord() { return new CallRecordFragment(); }

    public static Fragment goFragMe() { return new MeFragment(); }
}
