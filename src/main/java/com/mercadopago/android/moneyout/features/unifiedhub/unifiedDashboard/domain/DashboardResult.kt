/*
 * Sealed result of a dashboard action: success with a deeplink, a screen error or an input error,
 * all with untyped payloads.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain

sealed class DashboardResult {
    data class Success(val deeplink: Any?) : DashboardResult()
    data class ErrorScreen(val exception: Any?) : DashboardResult()
    data class ErrorInput(val message: Any?) : DashboardResult()
}
