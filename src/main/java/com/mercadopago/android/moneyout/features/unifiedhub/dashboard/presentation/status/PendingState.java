/*
 * Stateless DashboardState singleton; no instance other than INSTANCE can be built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class PendingState implements DashboardState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
