package com.selmeria.library.util;

/**
 * Pattern checks of form input.
 */
public class RegexUtil {

    /**
     * A mainland China mobile number, as {@link PhoneUtil#isMobile} accepts it.
     */
    public static boolean isMobile(String phone) {
        return PhoneUtil.isMobile(phone);
    }
}
