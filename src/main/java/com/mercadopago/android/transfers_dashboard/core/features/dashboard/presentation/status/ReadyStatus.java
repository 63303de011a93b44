/*
 * Stateless DashboardStatus singleton. INSTANCE is the sole object the private constructor allows,
 * so identity checks are enough.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class ReadyStatus implements DashboardStatus {

    public static final ReadyStatus INSTANCE;

    static {
        ReadyStatus readyStatus = new ReadyStatus();
        INSTANCE = readyStatus;
    }

    private ReadyStatus() {
    }
}
