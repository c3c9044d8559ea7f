package com.brameza.yiyebusiness.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reflection helpers for the generic base classes.
 */
public class ReflectUtils {

    /**
     * The class behind a type: the type itself for a Class, the raw type for a
     * ParameterizedType, otherwise null.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
