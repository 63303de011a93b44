package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One entry of {@link SubtypeMappings}: the subtype name found in JSON and the class it selects.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface SubtypeMapping {
    Class<?> value();

    String name();
}
