/*
 * Stateless class whose private constructor leaves INSTANCE as its only object.
 */
package com.mercadopago.android.isp.point.commons.presentation.actions;

public final class ActionsUtils {
    public static final ActionsUtils INSTANCE = new ActionsUtils();

    private ActionsUtils() {
    }
}
