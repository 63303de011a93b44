/*
 * Marker annotation with no members, kept at runtime and included in Javadoc, and itself marked
 * with @Model.
 */
package com.quanerex.android.cash_rails.commons.utils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Model
public @interface Generated {
}
