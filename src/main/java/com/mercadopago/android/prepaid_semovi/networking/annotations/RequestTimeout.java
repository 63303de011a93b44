/*
 * Annotation carrying a timeout amount and its unit, kept at run time so reflection can read both.
 */
package com.mercadopago.android.prepaid_semovi.networking.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestTimeout {
    long timeOut() default 30L;
    TimeUnit timeUnit() default TimeUnit.SECONDS;
}
