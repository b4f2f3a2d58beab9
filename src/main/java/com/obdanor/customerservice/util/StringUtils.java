package com.obdanor.customerservice.util;

/**
 * Text shortening for small labels.
 */
public class StringUtils {

    /**
     * The text cut to its first maxLength characters, followed by suffix when it was cut; null
     * gives "".
     */
    public static String truncate(String text, int maxLength, String suffix) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + suffix;
    }
}
