/*
 * Stateless DashboardStatus singleton. Only INSTANCE is ever created, because the constructor is
 * private, so == comparison works.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class OpenStatus implements DashboardStatus {

    public static final OpenStatus INSTANCE;

    static {
        OpenStatus openStatus = new OpenStatus();
        INSTANCE = openStatus;
    }

    private OpenStatus() {
    }
}
