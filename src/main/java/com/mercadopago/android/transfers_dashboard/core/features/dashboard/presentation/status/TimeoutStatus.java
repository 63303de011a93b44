/*
 * Stateless DashboardStatus singleton. Only INSTANCE exists because the constructor is private, so
 * reference comparison is enough.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class TimeoutStatus implements DashboardStatus {

    public static final TimeoutStatus INSTANCE;

    static {
        TimeoutStatus timeoutStatus = new TimeoutStatus();
        INSTANCE = timeoutStatus;
    }

    private TimeoutStatus() {
    }
}
