package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same role as {@link SubtypeMappings}, under the name older models use. Entries may be given in
 * either form; both are read.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SubTypes {
    com.quanerex.android.commons.serialization.annotations.SubType[] value() default {};

    /** Entries in the nested form. */
    SubType[] types() default {};

    /** One subtype name and its class, nested form. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({})
    @interface SubType {
        String name();

        Class<?> type();
    }
}
