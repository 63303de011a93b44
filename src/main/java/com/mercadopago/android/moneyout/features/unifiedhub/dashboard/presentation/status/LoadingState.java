/*
 * Stateless DashboardState singleton; its private constructor keeps INSTANCE the only value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class LoadingState implements DashboardState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
