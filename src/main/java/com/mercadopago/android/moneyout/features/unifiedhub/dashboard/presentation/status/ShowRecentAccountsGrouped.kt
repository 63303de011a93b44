/*
 * A DashboardState that pairs a TransferDashboardBody with an Int count of favorite accounts, and
 * the generated equality and copy cover both fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody

data class ShowRecentAccountsGrouped(
    val data: TransferDashboardBody,
    val favoriteAccountsNumber: Int
) : DashboardState
