/*
 * A DashboardState holding a message and the useAdditionalFormat flag, with no position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class FavoriteMessageSuccess(
    val message: String,
    val useAdditionalFormat: Boolean
) : DashboardState
