/*
 * Stateless DashboardStatus singleton. The private constructor makes INSTANCE the single object,
 * so identity comparison holds.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class IdleStatus implements DashboardStatus {

    public static final IdleStatus INSTANCE;

    static {
        IdleStatus idleStatus = new IdleStatus();
        INSTANCE = idleStatus;
    }

    private IdleStatus() {
    }
}
