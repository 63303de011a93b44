/*
 * Stateless DashboardStatus singleton. INSTANCE is the only object the private constructor allows,
 * so identity comparison works.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class ClosedStatus implements DashboardStatus {

    public static final ClosedStatus INSTANCE;

    static {
        ClosedStatus closedStatus = new ClosedStatus();
        INSTANCE = closedStatus;
    }

    private ClosedStatus() {
    }
}
