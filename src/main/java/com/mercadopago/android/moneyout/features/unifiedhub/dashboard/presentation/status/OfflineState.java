/*
 * Fieldless DashboardState singleton; INSTANCE is the only value, so it can be compared by
 * identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class OfflineState implements DashboardState {
    public static final OfflineState INSTANCE = new OfflineState();

    private OfflineState() {
    }
}
