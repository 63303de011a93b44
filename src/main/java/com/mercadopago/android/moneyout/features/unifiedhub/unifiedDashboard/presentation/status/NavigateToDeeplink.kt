/*
 * DashboardStatus with a deeplink that may be null and an isFinish flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class NavigateToDeeplink(
    val deeplink: String?,
    val isFinish: Boolean
) : DashboardStatus
