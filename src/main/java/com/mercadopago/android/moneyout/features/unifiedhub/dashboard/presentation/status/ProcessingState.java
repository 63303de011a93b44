/*
 * DashboardState singleton with no fields; the private constructor leaves INSTANCE as the only
 * value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class ProcessingState implements DashboardState {
    public static final ProcessingState INSTANCE = new ProcessingState();

    private ProcessingState() {
    }
}
