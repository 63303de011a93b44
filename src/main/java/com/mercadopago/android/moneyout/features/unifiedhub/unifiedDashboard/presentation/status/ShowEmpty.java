/*
 * Stateless DashboardStatus singleton whose private constructor keeps INSTANCE as the only object,
 * equal only to itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public final class ShowEmpty
implements DashboardStatus {
    public static final ShowEmpty INSTANCE = new ShowEmpty();

    private ShowEmpty() {
    }
}
