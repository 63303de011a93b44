/*
 * DashboardState singleton without fields; INSTANCE is its sole value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class IdleState implements DashboardState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
