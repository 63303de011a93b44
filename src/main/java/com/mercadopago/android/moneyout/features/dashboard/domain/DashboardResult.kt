/*
 * Dashboard results: a success carrying a deeplink, or an error payload for screen or input.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain

sealed class DashboardResult {
    data class Success(val deeplink: Any?) : DashboardResult()
    data class ErrorScreen(val exception: Any?) : DashboardResult()
    data class ErrorInput(val message: Any?) : DashboardResult()
}
