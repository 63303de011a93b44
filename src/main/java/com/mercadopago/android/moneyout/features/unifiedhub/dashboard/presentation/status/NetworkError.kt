/*
 * Wraps a caught Exception as a DashboardState so the failure can be passed along.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class NetworkError(
    val exception: Exception
) : DashboardState
