/*
 * Stateless StatusCallback singleton. The private constructor leaves INSTANCE as the only object,
 * so callers can compare by identity.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class SuccessStatus implements StatusCallback {

    public static final SuccessStatus INSTANCE;

    static {
        SuccessStatus successStatus = new SuccessStatus();
        INSTANCE = successStatus;
    }

    private SuccessStatus() {
    }
}
