/*
 * Same fields as ShowError but a separate type, so a ShowError branch won't match it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class ShowResponseError(
    val exception: Exception,
    val extraData: HashMap<String, String>
) : DashboardUiState
