/*
 * Fieldless DashboardState singleton; INSTANCE is the only value that can exist.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class ZeroBalanceState implements DashboardState {
    public static final ZeroBalanceState INSTANCE = new ZeroBalanceState();

    private ZeroBalanceState() {
    }
}
