/*
 * Pairs a redirect deeplink with an integer timeOut as a DashboardStatus.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class ConfigureInactivityTimeOut(val redirectDeeplink: String, val timeOut: Int) : DashboardStatus
