/*
 * Stateless DashboardState singleton; its private constructor leaves INSTANCE as the only value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class ApprovedState implements DashboardState {
    public static final ApprovedState INSTANCE = new ApprovedState();

    private ApprovedState() {
    }
}
