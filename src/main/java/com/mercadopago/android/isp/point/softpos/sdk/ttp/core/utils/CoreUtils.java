/*
 * Singleton with no fields or methods; INSTANCE is its only object.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils;

public final class CoreUtils {

    public static final CoreUtils INSTANCE = new CoreUtils();

    private CoreUtils() {
    }

}
