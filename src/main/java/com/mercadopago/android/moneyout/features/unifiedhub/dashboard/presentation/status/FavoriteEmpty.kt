/*
 * A DashboardEvent carrying a message and an odr string, both non-null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class FavoriteEmpty(
    val message: String,
    val odr: String
) : DashboardEvent
