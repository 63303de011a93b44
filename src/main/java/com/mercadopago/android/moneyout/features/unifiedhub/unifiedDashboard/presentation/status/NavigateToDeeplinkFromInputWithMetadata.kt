/*
 * DashboardStatus with a required deeplink and an optional value string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class NavigateToDeeplinkFromInputWithMetadata(
    val deeplink: String,
    val value: String?
) : DashboardStatus
