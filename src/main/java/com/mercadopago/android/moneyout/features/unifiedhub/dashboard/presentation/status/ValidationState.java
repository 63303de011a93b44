/*
 * DashboardState singleton without fields; INSTANCE is the only value, so it can be compared by
 * identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class ValidationState implements DashboardState {
    public static final ValidationState INSTANCE = new ValidationState();

    private ValidationState() {
    }
}
