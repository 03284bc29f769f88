package com.solneto.xbqcore.utils;

import android.content.Intent;
import android.widget.Toast;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.ui.*;

/** Stand-in, see README. */
public class CommonNavigations {
    public static void goActLogin(String feature) { start(LoginActivity.class); }

    public static void goActGoldCoin(String title, String from) { unpaid(title); }

    public static void goActCommonProductList(FeatureEnum feature, String title, String from) { unpaid(title); }

    private static void unpaid(String title) { Toast.makeText(PublicUtils.app, title + "：未支付", Toast.LENGTH_SHORT).show(); }

    public static void goActWebview(String url, String title, String from) { start(WebviewActivity.class, url); }

    public static void start(Class<?> activity, String... url) {
        Intent intent = new Intent(PublicUtils.app, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PublicUtils.app.startActivity(url.length > 0 ? intent.putExtra("url", url[0]) : intent);
    }
}
