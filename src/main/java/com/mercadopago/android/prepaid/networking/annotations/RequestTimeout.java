/*
 * Retained at runtime so ServiceFactory can read it by reflection; it defaults to 30 seconds.
 */
package com.mercadopago.android.prepaid.networking.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestTimeout {
    long timeOut() default 30;

    TimeUnit timeUnit() default TimeUnit.SECONDS;
}
