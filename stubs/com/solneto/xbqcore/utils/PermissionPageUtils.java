package com.solneto.xbqcore.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Stand-in, see README. */
public class PermissionPageUtils {
    public static void jumpPermissionPage() {
        Uri app = Uri.parse("package:" + PublicUtils.app.getPackageName());
        PublicUtils.app.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
