/*
 * DashboardUiState carrying an exception plus a mutable string-to-string map of extra data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class ShowError(
    val exception: Exception,
    val extraData: HashMap<String, String>
) : DashboardUiState
