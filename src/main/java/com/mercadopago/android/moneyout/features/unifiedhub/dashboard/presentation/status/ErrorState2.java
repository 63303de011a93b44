/*
 * Fieldless DashboardState singleton; no other instance can exist besides INSTANCE.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class ErrorState2 implements DashboardState {
    public static final ErrorState2 INSTANCE = new ErrorState2();

    private ErrorState2() {
    }
}
