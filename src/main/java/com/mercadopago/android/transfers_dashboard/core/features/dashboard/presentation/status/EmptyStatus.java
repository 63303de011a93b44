/*
 * Stateless DashboardStatus singleton. INSTANCE is the only object created, because the
 * constructor is private, so identity checks suffice.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public final class EmptyStatus implements DashboardStatus {

    public static final EmptyStatus INSTANCE;

    static {
        EmptyStatus emptyStatus = new EmptyStatus();
        INSTANCE = emptyStatus;
    }

    private EmptyStatus() {
    }
}
