/*
 * Stateless DashboardState singleton; INSTANCE is its only value, so it can be compared by
 * identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class CancelledState implements DashboardState {
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
    }
}
