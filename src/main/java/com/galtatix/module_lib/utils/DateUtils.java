/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, using a
 * date-only and a date-time pattern. Year and month are read from epoch milliseconds through
 * Calendar. A new formatter is built on each call, so no formatter instance is shared between
 * threads.
 */
package com.galtatix.module_lib.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for list rows and forms.
 */
public final class DateUtils {
    private static final String PATTERN_SHORT = "yyyy-MM-dd";
    private static final String PATTERN_LONG = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /**
     * e.g. 2020-05-01
     */
    public static String dateToStr(Date date) {
        return stampToDateFormat(date, PATTERN_SHORT);
    }

    /**
     * e.g. 2020-05-01 13:45:00
     */
    public static String dateToStrLong(Date date) {
        return stampToDateFormat(date, PATTERN_LONG);
    }

    /**
     * Parses the dateToStrLong form; null when the text does not match.
     */
    public static Date strToDateLong(String str) {
        // Parsing with a ParsePosition returns null on a mismatch instead of throwing
        // ParseException, and text after a matching prefix is ignored.
        return new SimpleDateFormat(PATTERN_LONG, Locale.getDefault()).parse(str, new ParsePosition(0));
    }

    public static String stampToDateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time in the given pattern.
     */
    public static String getUserDate(String pattern) {
        return stampToDateFormat(new Date(), pattern);
    }

    public static String getYear(long millis) {
        return String.valueOf(field(millis, Calendar.YEAR));
    }

    /**
     * 1 to 12
     */
    public static String getMonth(long millis) {
        // Calendar months count from 0, so May gives 4 + 1 = 5.
        return String.valueOf(field(millis, Calendar.MONTH) + 1);
    }

    private static int field(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }
}
