/*
 * Dashboard status pairing a TransferDashboardBody with an Int favoriteAccountsNumber; both fields
 * take part in data class equality and copy.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardBody

data class ShowRecentAccountsGrouped(val data: TransferDashboardBody, val favoriteAccountsNumber: Int) : DashboardStatus
