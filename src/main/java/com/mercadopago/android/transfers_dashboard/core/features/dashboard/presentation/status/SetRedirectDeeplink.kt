/*
 * Dashboard status that carries a single non-null redirectDeeplink string to observers.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class SetRedirectDeeplink(val redirectDeeplink: String) : DashboardStatus
