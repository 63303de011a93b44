/*
 * DashboardUiState holding a single deeplink, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class Redirect2(
    val deeplink: String?
) : DashboardUiState {
    /**
     * Reports the name Redirect, not Redirect2, so null prints as "Redirect(deeplink=null)".
     */
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
