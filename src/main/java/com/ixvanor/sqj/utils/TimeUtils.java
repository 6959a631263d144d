/*
 * Formats and compares times in the device's default time zone and locale. Each call makes its own
 * SimpleDateFormat or Calendar, so no formatter state is shared between calls.
 */
package com.ixvanor.sqj.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 格式的时间只保留日期；其他格式原样返回
     */
    public static String formatDate(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        try {
            // A string that does not match the full date-time pattern throws ParseException here
            // and is returned unchanged by the catch block.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static boolean isSameYear(long millis1, long millis2) {
        return get(millis1, Calendar.YEAR) == get(millis2, Calendar.YEAR);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        // Day-of-year values repeat every year, so the years are compared first.
        return isSameYear(millis1, millis2) && get(millis1, Calendar.DAY_OF_YEAR) == get(millis2, Calendar.DAY_OF_YEAR);
    }

    private static int get(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }
}
