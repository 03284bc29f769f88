package com.solneto.xbqcore.utils;

import android.content.*;

/** Stand-in, see README. */
public class ShareFileUtils {
    public static void shareUrl(Context context, String text) {
        context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }
}
