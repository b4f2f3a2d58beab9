package com.selmeria.library.util;

/**
 * Validation of form input.
 */
public class ValidateUtil {

    /**
     * A mainland China mobile number, as {@link PhoneUtil#isMobile} accepts it.
     */
    public static boolean isPhone(String phone) {
        return PhoneUtil.isMobile(phone);
    }
}
