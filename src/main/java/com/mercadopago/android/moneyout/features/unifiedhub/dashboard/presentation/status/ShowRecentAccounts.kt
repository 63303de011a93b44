/*
 * A DashboardState holding a non-null list of RecentAccount values, which may still be empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

data class ShowRecentAccounts(
    val data: List<RecentAccount>
) : DashboardState
