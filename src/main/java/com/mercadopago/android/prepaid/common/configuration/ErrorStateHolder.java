/*
 * Exposes one shared instance with no state; its private constructor prevents others.
 */
package com.mercadopago.android.prepaid.common.configuration;

public final class ErrorStateHolder {
    public static final ErrorStateHolder instance = new ErrorStateHolder();

    private ErrorStateHolder() {
    }
}
