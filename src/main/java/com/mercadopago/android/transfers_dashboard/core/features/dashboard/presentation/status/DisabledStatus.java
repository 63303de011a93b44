/*
 * Stateless DashboardStatus singleton. The private constructor leaves INSTANCE as the sole object,
 * so callers can compare with ==.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class DisabledStatus implements DashboardStatus {

    public static final DisabledStatus INSTANCE;

    static {
        DisabledStatus disabledStatus = new DisabledStatus();
        INSTANCE = disabledStatus;
    }

    private DisabledStatus() {
    }
}
