/*
 * Empty marker interface, so an effect's concrete class is its whole meaning.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public interface DashboardEffect {
}
