/*
 * Holds a message, a nullable position and a Boolean state as a DashboardStatus.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class FavoriteMessageSuccess(val message: String, val position: Int?, val state: Boolean) :
    DashboardStatus
