/*
 * Empty marker interface shared by CloseBottomSheet, ShowContent, ShowEmpty, ShowError2 and
 * ShowLoading.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public interface DashboardStatus {
}
