/*
 * A DashboardState that holds one required error message string for account details.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class ShowAccountDetailsError(val error: String) : DashboardState
