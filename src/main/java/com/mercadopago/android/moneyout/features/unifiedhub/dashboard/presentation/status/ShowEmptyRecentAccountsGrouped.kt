/*
 * A DashboardState that carries two required strings, odr and text, and no other data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class ShowEmptyRecentAccountsGrouped(
    val odr: String,
    val text: String
) : DashboardState
