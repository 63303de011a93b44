/*
 * Dashboard status holding a list of RecentAccounts.RecentAccount, the type nested in the
 * RecentAccounts domain class.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts

data class ShowRecentAccounts(
    val data: List<RecentAccounts.RecentAccount>,
) : DashboardStatus
