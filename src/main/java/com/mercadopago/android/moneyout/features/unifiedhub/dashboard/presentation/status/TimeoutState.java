/*
 * Fieldless DashboardState singleton; INSTANCE is the only instance that can exist.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class TimeoutState implements DashboardState {
    public static final TimeoutState INSTANCE = new TimeoutState();

    private TimeoutState() {
    }
}
