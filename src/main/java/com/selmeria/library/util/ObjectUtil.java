/*
 * Static emptiness checks. Null, a zero-length string, an empty collection and a zero-length array
 * of any element type count as empty. Every other object counts as non-empty, including a Map,
 * because a Map is not a Collection.
 */
package com.selmeria.library.util;

import java.util.Collection;

/**
 * 工具类 对象相关静态方法
 */
public final class ObjectUtil {

    /**
     * 判断对象是否为空
     *
     * @param object 判断的对象
     * @return 是否为空
     */
    public static boolean isEmpty(Object object) {
        if (isNull(object)) {
            return true;
        } else if (object instanceof String) {
            // Only length matters here, so " " is not empty.
            return ((String) object).length() == 0;
        } else if (object instanceof Collection) {
            return ((Collection) object).isEmpty();
        }
        else if (object.getClass().isArray()) {
            if (object instanceof long[]) {
                return ((long[]) object).length == 0;
            } else if (object instanceof int[]) {
                return ((int[]) object).length == 0;
            } else if (object instanceof short[]) {
                return ((short[]) object).length == 0;
            } else if (object instanceof char[]) {
                return ((char[]) object).length == 0;
            } else if (object instanceof byte[]) {
                return ((byte[]) object).length == 0;
            } else if (object instanceof boolean[]) {
                return ((boolean[]) object).length == 0;
            } else if (object instanceof float[]) {
                return ((float[]) object).length == 0;
            } else if (object instanceof double[]) {
                return ((double[]) object).length == 0;
            }

            // Covers arrays of reference types; for example, new String[0] is empty.
            return object instanceof Object[] && ((Object[]) object).length == 0;
        } else {
            // Any other non-null object, such as a Map or a number, is never empty.
            return false;
        }


    }

    /**
     * 判断对象是否非空
     *
     * @param object 判断的对象
     * @return boolean 是否非空
     */
    public static boolean isNotEmpty(Object object) {
        // Exactly the opposite of isEmpty, so null counts as empty.
        return !isEmpty(object);
    }

    /**
     * 判断对象是否为Null
     *
     * @param object 判断的对象
     * @return 是否为null
     */
    public static boolean isNull(Object object) {
        return object == null;
    }
}
