package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same role as {@link TypeProperty}, under the name older models use; read by the parser alike.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonTypeInfo {
    /** Name of the JSON property that holds the subtype name. */
    String property() default "type";

    /** Class used when the name is unknown. */
    Class<?> defaultImpl() default NoDefaultImpl.class;

    /** Older name of {@link #defaultImpl()}. */
    Class<?> defaultType() default NoDefaultImpl.class;
}
