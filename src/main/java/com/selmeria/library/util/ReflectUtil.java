package com.selmeria.library.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Instances of the classes that a subclass gives as type arguments of its generic superclass.
 */
public class ReflectUtil {

    /**
     * A new instance, through its no-argument constructor, of the index-th type argument of the
     * nearest parameterized superclass of the object's class; null when that argument is not a
     * class or cannot be built.
     */
    public static Object newInstance(Object object, int index) {
        Class<?> cls = object.getClass();
        while (cls != null && !(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type[] args = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
        if (index >= args.length) {
            return null;
        }
        Type arg = args[index];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            return ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
