/*
 * Formats a millisecond timestamp as month and day. It uses the device's default time zone and
 * builds a new formatter on every call.
 */
package com.example.http_lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * @return 时间戳对应的 "MM月dd日"
     */
    public static String getTimeForMd(long millis) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(millis));
    }
}
