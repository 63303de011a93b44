/*
 * Stateless DashboardStatus singleton. The private constructor leaves INSTANCE as the only object,
 * so callers can compare by identity.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class PendingStatus implements DashboardStatus {

    public static final PendingStatus INSTANCE;

    static {
        PendingStatus pendingStatus = new PendingStatus();
        INSTANCE = pendingStatus;
    }

    private PendingStatus() {
    }
}
