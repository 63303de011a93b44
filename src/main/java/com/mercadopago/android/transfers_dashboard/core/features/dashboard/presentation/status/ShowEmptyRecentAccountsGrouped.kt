/*
 * Dashboard status carrying two required strings, odr and text.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class ShowEmptyRecentAccountsGrouped(val odr: String, val text: String) : DashboardStatus
