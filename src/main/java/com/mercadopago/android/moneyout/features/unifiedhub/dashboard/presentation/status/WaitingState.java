/*
 * Stateless DashboardState singleton; the private constructor keeps INSTANCE the sole value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class WaitingState implements DashboardState {
    public static final WaitingState INSTANCE = new WaitingState();

    private WaitingState() {
    }
}
