/*
 * DashboardStatus pairing a non-null deeplink with an input type and input value string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class NavigateFromContactWithMetadata(
    val deeplink: String,
    val inputType: String,
    val inputValue: String
) : DashboardStatus
