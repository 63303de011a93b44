/*
 * Holds a shared zero constant; the private constructor blocks instantiation.
 */
package com.mercadopago.android.prepaid.common.configuration;

public final class DefaultValues {
    public static final int zero = 0;

    private DefaultValues() {
    }
}
