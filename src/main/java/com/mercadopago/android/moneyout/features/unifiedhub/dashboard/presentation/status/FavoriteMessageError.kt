/*
 * A DashboardState with a message, a position that may be null, a state flag and
 * useAdditionalFormat.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class FavoriteMessageError(
    val message: String,
    val position: Int?,
    val state: Boolean,
    val useAdditionalFormat: Boolean
) : DashboardState
