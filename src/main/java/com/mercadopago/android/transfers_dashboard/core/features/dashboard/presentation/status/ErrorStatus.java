/*
 * Stateless StatusCallback singleton. The private constructor leaves INSTANCE as the only object,
 * so callers can compare by identity.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class ErrorStatus implements StatusCallback {

    public static final ErrorStatus INSTANCE;

    static {
        ErrorStatus errorStatus = new ErrorStatus();
        INSTANCE = errorStatus;
    }

    private ErrorStatus() {
    }
}
