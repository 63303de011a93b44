/*
 * Stateless DashboardStatus singleton whose private constructor keeps INSTANCE as the only object,
 * equal only to itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public final class ShowError2
implements DashboardStatus {
    public static final ShowError2 INSTANCE = new ShowError2();

    private ShowError2() {
    }
}
