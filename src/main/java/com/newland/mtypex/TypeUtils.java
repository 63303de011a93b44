/*
 * Static type checks that work on Java runtime class names and on a fixed set of wrapper classes.
 * Null input raises IllegalArgumentException wherever checkNotNull is called.
 */
package com.newland.mtypex;

import java.util.HashSet;
import java.util.Set;

public class TypeUtils {

    /**
     * The set holds nine wrapper classes, including Void, filled once when the class loads and
     * only read after that.
     */
    private final static Set<Class<?>> boxedTypes = new HashSet<Class<?>>();
    static{
        boxedTypes.add(Boolean.class);
        boxedTypes.add(Character.class);
        boxedTypes.add(Byte.class);
        boxedTypes.add(Short.class);
        boxedTypes.add(Integer.class);
        boxedTypes.add(Long.class);
        boxedTypes.add(Float.class);
        boxedTypes.add(Double.class);
        boxedTypes.add(Void.class);
    }

    /**
     * 判断给定的class是不是byte类型的数组
     */
    public static boolean isByteArrayClass(Class<?> clazz){
        TypeUtils.checkNotNull(clazz);
        // Matches both byte[] ("[B") and Byte[]. Multi-dimensional arrays do not match; for
        // example, byte[][] is named "[[B", so the check returns false.
        return clazz.getName().equals("[B") || clazz.getName().equals("[Ljava.lang.Byte;");
    }

    /**
     * 判断给定的class是不是int型的数组
     */
    public static boolean isIntArrayClass(Class<?> clazz){
        TypeUtils.checkNotNull(clazz);
        return clazz.getName().equals("[I") || clazz.getName().equals("[Ljava.lang.Integer;");
    }


    /**
     * 判断给定的类是不是原生数组
     */
    public static boolean isArray(Object ins){
        TypeUtils.checkNotNull(ins);
        // Every array class name starts with '[', so this is true for any array, including object
        // and multi-dimensional arrays.
        return ins.getClass().getName().charAt(0) == '[';
    }

    /**
     * 判断一个类型是否为原生的包装类型
     */
    public static boolean isBoxedType(Object ins){

        // There is no null check here, so null throws NullPointerException. Primitives passed in
        // are autoboxed first, so isBoxedType(5) returns true.
        return boxedTypes.contains(ins.getClass());
    }

    private static void checkNotNull(Object any){
        if(null == any){
            throw new IllegalArgumentException("input should not be null!");
        }
    }




}
