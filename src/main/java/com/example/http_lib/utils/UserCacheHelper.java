/*
 * Keeps all of its data in one private SharedPreferences file. init opens that file, so init must
 * run before any other method, because sp stays null until then. The user record and the version
 * info are stored as JSON strings, and each read parses them again with fastjson into a new
 * UserInfoBean or VersionBean. Login state, user id and user type are all derived from that stored
 * user record on each call.
 */
package com.example.http_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.response.VersionBean;

/**
 * Keeps the logged-in user, the app's flags and the last version info in SharedPreferences.
 */
public final class UserCacheHelper {
    private static final String NAME = "user_cache";
    private static final String KEY_USER = "user_info";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_VERSION = "version_info";
    private static final String KEY_WATER_MARK = "water_mark";
    private static SharedPreferences sp;

    private UserCacheHelper() {
    }

    public static void init(Context context) {
        // Uses the application context, so the static field never holds on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserInfo(String userInfoJson) {
        // apply writes to disk asynchronously, but a read right after it already sees the new
        // value from memory.
        sp.edit().putString(KEY_USER, userInfoJson).apply();
    }

    public static UserInfoBean getUserInfo() {
        String json = sp.getString(KEY_USER, null);
        // A missing or empty entry returns null without calling the parser.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfoBean.class);
    }

    public static void clearUserInfo() {
        sp.edit().remove(KEY_USER).apply();
    }

    public static boolean isLogin() {
        UserInfoBean info = getUserInfo();
        // A stored record without a key counts as logged out, even if it has a user id.
        return info != null && !TextUtils.isEmpty(info.getKey());
    }

    /**
     * @return 0 when nobody is logged in
     */
    public static long getUserId() {
        UserInfoBean info = getUserInfo();
        return info == null ? 0 : info.getUserId();
    }

    /**
     * @return the user's type (0 all, 1 fans, 2 role), 0 when nobody is logged in
     */
    public static int getUserType() {
        UserInfoBean info = getUserInfo();
        return info == null ? 0 : info.getUserType();
    }

    public static boolean getFirstOpen() {
        // Defaults to true until setFirstOpen stores a value, so a fresh install reads as a first
        // open.
        return sp.getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(boolean firstOpen) {
        sp.edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    public static void setVersionInfo(String versionJson) {
        sp.edit().putString(KEY_VERSION, versionJson).apply();
    }

    public static VersionBean getVersionInfo() {
        String json = sp.getString(KEY_VERSION, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, VersionBean.class);
    }

    public static boolean waterMarkEnable() {
        return sp.getBoolean(KEY_WATER_MARK, true);
    }

    public static void setWaterMarkEnable(boolean enable) {
        sp.edit().putBoolean(KEY_WATER_MARK, enable).apply();
    }
}
