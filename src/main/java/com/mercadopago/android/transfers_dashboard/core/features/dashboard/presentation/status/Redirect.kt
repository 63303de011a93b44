/*
 * Dashboard status holding one deeplink string, equal when the deeplinks match.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class Redirect(val deeplink: String) : DashboardStatus
