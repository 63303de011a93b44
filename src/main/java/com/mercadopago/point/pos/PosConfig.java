/*
 * Source-retained annotation, dropped at compile time, whose constant exposes the ErrorKeys
 * singleton.
 */
package com.mercadopago.point.pos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PosConfig {

    ErrorKeys errorKeys = ErrorKeys.INSTANCE;
}
