/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util;

public final class MpUtils {

    public static final MpUtils instance = new MpUtils();

    private MpUtils() {
    }
}
