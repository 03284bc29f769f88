package com.solneto.xbqcore.utils;

import android.app.Application;
import android.content.pm.*;

/** Stand-in, see README. */
public class PublicUtils {
    public static Application app;

    public static String getAppName() {
        return app.getString(app.getApplicationInfo().labelRes);
    }

    public static PackageInfo getAppInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
