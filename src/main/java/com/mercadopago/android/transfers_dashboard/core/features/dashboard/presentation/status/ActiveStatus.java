/*
 * Stateless DashboardStatus singleton. The private constructor leaves INSTANCE as the only object,
 * so callers can compare by identity.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class ActiveStatus implements DashboardStatus {

    public static final ActiveStatus INSTANCE;

    static {
        ActiveStatus activeStatus = new ActiveStatus();
        INSTANCE = activeStatus;
    }

    private ActiveStatus() {
    }
}
