package com.quanerex.android.static_resources.common;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * It is used to indicate that the class is automatically generated and not handwritten.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Model
public @interface Generated {
}
