/*
 * Carries a single message string as a DashboardStatus.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class FavoriteMessageError(val message: String) : DashboardStatus
