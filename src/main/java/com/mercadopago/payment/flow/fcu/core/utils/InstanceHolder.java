/*
 * Holds one eagerly created instance; the private constructor prevents any other.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();

    private InstanceHolder() {

    }
}
