/*
 * Dashboard status that wraps a caught Exception, compared by value.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class NetworkError(val exception: Exception) : DashboardStatus
