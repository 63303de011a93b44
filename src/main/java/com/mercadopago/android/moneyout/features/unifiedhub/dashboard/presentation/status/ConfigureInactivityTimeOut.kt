/*
 * Pairs a redirect deeplink with an integer timeOut, delivered as a DashboardState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class ConfigureInactivityTimeOut(
    val redirectDeeplink: String,
    val timeOut: Int
) : DashboardState
