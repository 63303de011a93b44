package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One entry of {@link SubTypes}: a subtype name and its class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface SubType {
    String name();

    Class<?> value();
}
