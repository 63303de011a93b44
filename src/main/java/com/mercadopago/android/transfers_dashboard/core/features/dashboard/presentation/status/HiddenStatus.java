/*
 * Stateless DashboardStatus singleton. Only INSTANCE exists because the constructor is private, so
 * callers may compare references.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class HiddenStatus implements DashboardStatus {

    public static final HiddenStatus INSTANCE;

    static {
        HiddenStatus hiddenStatus = new HiddenStatus();
        INSTANCE = hiddenStatus;
    }

    private HiddenStatus() {
    }
}
