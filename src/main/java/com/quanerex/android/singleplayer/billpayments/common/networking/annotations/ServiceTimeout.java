/*
 * Annotation placed on a service interface to give the timeout that ServiceFactory applies to its
 * client.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

/**
 * Runtime retention is required because ServiceFactory reads the annotation by reflection through
 * getAnnotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceTimeout {

    long timeout();

    TimeUnit timeUnit();

}
