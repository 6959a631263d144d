/*
 * Null-safe emptiness checks, plus a validator for 18-character ID card numbers that checks the
 * format, the birth date and the weighted check character.
 */
package com.ixvanor.sqj.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 身份证号前 17 位的加权因子 */
    private static final int[] ID_CARD_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和模 11 对应的校验码 */
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 18 位身份证号：地区码、出生日期和校验码
     */
    public static boolean isRealIDCard(String idCard) {
        // The pattern requires a first digit of 1 to 9, then 16 digits, then a digit or an X in
        // either case. A null value or any other length fails here.
        if (idCard == null || !idCard.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The year must lie between 1900 and the current year, and the month between 1 and 12.
        // Checking the month first also keeps the Calendar from rolling an invalid month over.
        if (year < 1900 || year > calendar.get(java.util.Calendar.YEAR) || month < 1 || month > 12) {
            return false;
        }
        calendar.clear();
        // The day bound comes from the real length of that month, so day 29 passes for February
        // only in leap years.
        calendar.set(year, month - 1, 1);
        if (day < 1 || day > calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHT[i];
        }
        // The weighted sum of the first 17 digits, taken modulo 11, picks the check character. For
        // example, a sum of 189 gives 189 % 11 = 2, so the last character must be X or x.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK[sum % 11];
    }
}
