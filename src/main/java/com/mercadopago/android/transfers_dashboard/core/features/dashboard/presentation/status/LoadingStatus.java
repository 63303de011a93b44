/*
 * Stateless DashboardStatus singleton. INSTANCE is the only object the private constructor
 * permits, so callers can compare by identity.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class LoadingStatus implements DashboardStatus {

    public static final LoadingStatus INSTANCE;

    static {
        LoadingStatus loadingStatus = new LoadingStatus();
        INSTANCE = loadingStatus;
    }

    private LoadingStatus() {
    }
}
