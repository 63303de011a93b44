/*
 * Stateless DashboardState singleton; INSTANCE is the only instance ever created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class GoneState implements DashboardState {
    public static final GoneState INSTANCE = new GoneState();

    private GoneState() {
    }
}
