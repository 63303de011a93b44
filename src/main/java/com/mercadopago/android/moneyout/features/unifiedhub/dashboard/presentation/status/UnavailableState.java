/*
 * Stateless DashboardState singleton; its private constructor leaves INSTANCE as the only value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class UnavailableState implements DashboardState {
    public static final UnavailableState INSTANCE = new UnavailableState();

    private UnavailableState() {
    }
}
