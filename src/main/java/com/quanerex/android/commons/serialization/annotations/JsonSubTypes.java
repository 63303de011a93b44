package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same role as {@link SubtypeMappings}, under the name older models use.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonSubTypes {
    Type[] value();

    /** One subtype name and its class. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({})
    @interface Type {
        String name();

        Class<?> value();
    }
}
