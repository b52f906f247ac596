package com.galtatix.module_lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Small helpers: number format, repeated-tap guard, version name, phone-number check.
 */
public final class CommonUtils {
    private static final long FAST_CLICK_TIME = 500;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static long sLastClickTime = -FAST_CLICK_TIME;

    private CommonUtils() {
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String NumPointTwo(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * @return true when the last tap was less than FAST_CLICK_TIME ago
     */
    public static boolean fastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - sLastClickTime < FAST_CLICK_TIME;
        sLastClickTime = now;
        return fast;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 11-digit mainland mobile number.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
