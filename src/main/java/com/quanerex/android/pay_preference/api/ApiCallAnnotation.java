/*
 * An annotation carrying one ApiCall value, retained at runtime so reflection can read it.
 */
package com.quanerex.android.pay_preference.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiCallAnnotation {
    ApiCall value();
}
