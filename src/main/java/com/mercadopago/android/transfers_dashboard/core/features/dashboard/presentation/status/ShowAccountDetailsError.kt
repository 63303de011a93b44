/*
 * Dashboard status carrying its error as a plain string, not an exception.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class ShowAccountDetailsError(val error: String) : DashboardStatus
