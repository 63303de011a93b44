/*
 * Stateless DashboardState singleton; the private constructor makes INSTANCE the sole value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class SuccessState implements DashboardState {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
    }
}
