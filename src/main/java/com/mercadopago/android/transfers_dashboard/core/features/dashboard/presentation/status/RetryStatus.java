/*
 * Stateless DashboardStatus singleton. The private constructor leaves INSTANCE as the only object,
 * so callers can compare with ==.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class RetryStatus implements DashboardStatus {

    public static final RetryStatus INSTANCE;

    static {
        RetryStatus retryStatus = new RetryStatus();
        INSTANCE = retryStatus;
    }

    private RetryStatus() {
    }
}
