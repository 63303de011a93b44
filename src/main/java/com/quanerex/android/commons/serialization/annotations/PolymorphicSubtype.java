/*
 * Pairs a subtype name with its class; the empty @Target lets it appear only nested inside another
 * annotation's array.
 */
package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One entry of {@link PolymorphicSubtypes}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface PolymorphicSubtype {
    String name();

    Class<?> value();
}
