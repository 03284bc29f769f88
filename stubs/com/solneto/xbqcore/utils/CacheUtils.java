/*
 * Keeps the login in a static field, rebuilt from the saved userId in the "xbqcore" preferences
 * when empty.
 */
package com.solneto.xbqcore.utils;

import android.content.*;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import java.util.*;

/** Stand-in, see README. */
public class CacheUtils {
    private static LoginVO login;

    private static SharedPreferences preferences() { return PublicUtils.app.getSharedPreferences("xbqcore", Context.MODE_PRIVATE); }

    public static boolean isLogin() { return getLoginData() != null; }

    public static LoginVO getLoginData() {
        String userId = login == null ? preferences().getString("userId", null) : null;
        if (userId != null) login = new LoginVO(userId, 0, new ArrayList<>());
        return login;
    }

    public static void saveLogin(LoginVO login, Map<String, String> config) {
        CacheUtils.login = login;
        SharedPreferences.Editor editor = preferences().edit().putString("userId", login.getUserId());
        config.forEach(editor::putString);
        editor.apply();
    }

    public static void exitLogin() {
        login = null;
        preferences().edit().remove("userId").apply();
    }

    public static String getConfig(String name, String defaultValue) { return preferences().getString(name, defaultValue); }
}
