/*
 * Works with dates as yyyy-MM-dd strings: today's date as text, and a three-way comparison of two
 * such strings. Both methods share FORMAT, so a string from getDate can be passed straight to
 * compare_date.
 */
package com.bm.sy.errands.util;

import java.util.Date;

/**
 * 日期比较（yyyy-MM-dd），取数与解析交给 DateUtils
 */
public class DateUtil {
    private static final String FORMAT = "yyyy-MM-dd";

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getDate() {
        return DateUtils.currentYourDate(FORMAT);
    }

    /**
     * date1 晚于 date2 返回 1，早于返回 -1，同一天或无法解析返回 0
     */
    public static int compare_date(String date1, String date2) {
        Date d1 = DateUtils.parse(date1, FORMAT);
        Date d2 = DateUtils.parse(date2, FORMAT);
        // An unparsable string is treated as equal rather than raising an error: comparing garbage
        // text with any valid date gives 0.
        if (d1 == null || d2 == null) {
            return 0;
        }
        // signum folds compareTo's result into exactly -1, 0 or 1.
        return Integer.signum(d1.compareTo(d2));
    }
}
