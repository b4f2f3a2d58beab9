/*
 * Validation of mobile numbers. isMobile does the check, and the other two methods delegate to it,
 * so all three give the same result.
 */
package com.selmeria.library.util;

import java.util.regex.Pattern;

/**
 * Checks of mainland China mobile numbers: 11 digits starting with 13 to 19.
 */
public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // Null gives false. Trimming allows surrounding spaces, so " 13800000000 " matches, while
        // an inner space or a twelfth digit fails.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }
}
