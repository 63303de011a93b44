/*
 * Exposes one shared stateless instance; the private constructor prevents any other.
 */
package com.mercadopago.android.prepaid.common.configuration;

public final class EmptyStateHolder {
    public static final EmptyStateHolder instance = new EmptyStateHolder();

    private EmptyStateHolder() {
    }
}
