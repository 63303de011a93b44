/*
 * Stateless DashboardStatus singleton whose private constructor keeps INSTANCE as the only object,
 * equal only to itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public final class ShowContent
implements DashboardStatus {
    public static final ShowContent INSTANCE = new ShowContent();

    private ShowContent() {
    }
}
