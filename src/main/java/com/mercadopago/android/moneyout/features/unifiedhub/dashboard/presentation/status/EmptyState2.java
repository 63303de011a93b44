/*
 * Fieldless DashboardState singleton; the private constructor makes INSTANCE the only value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class EmptyState2 implements DashboardState {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    private EmptyState2() {
    }
}
