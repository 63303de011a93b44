/*
 * Dashboard status holding a list of WithdrawMethod values, the same type WithdrawMethodsAdapter
 * shows as rows.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod

data class ShowWithdrawMethods(val data: List<WithdrawMethod>) : DashboardStatus
