/*
 * Singleton reached through INSTANCE; the private constructor stops other instances being made.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions;

public final class PermissionsHelper {
    public static final PermissionsHelper INSTANCE = new PermissionsHelper();

    private PermissionsHelper() {
    }
}
