/*
 * Stateless DashboardStatus singleton whose private constructor keeps INSTANCE as the only object,
 * equal only to itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public final class ShowLoading
implements DashboardStatus {
    public static final ShowLoading INSTANCE = new ShowLoading();

    private ShowLoading() {
    }
}
