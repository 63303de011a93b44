/*
 * Stateless DashboardStatus singleton. The private constructor leaves INSTANCE as the only object,
 * so reference equality is enough.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class OfflineStatus implements DashboardStatus {

    public static final OfflineStatus INSTANCE;

    static {
        OfflineStatus offlineStatus = new OfflineStatus();
        INSTANCE = offlineStatus;
    }

    private OfflineStatus() {
    }
}
