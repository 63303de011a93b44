package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Subtype names of a type carrying {@link TypeProperty}. The first mapping with a matching name wins.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SubtypeMappings {
    SubtypeMapping[] value();
}
