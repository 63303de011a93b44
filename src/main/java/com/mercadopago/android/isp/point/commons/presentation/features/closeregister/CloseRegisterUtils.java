/*
 * Stateless class whose private constructor leaves INSTANCE as its only object.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

public final class CloseRegisterUtils {
    public static final CloseRegisterUtils INSTANCE = new CloseRegisterUtils();

    private CloseRegisterUtils() {
    }
}
