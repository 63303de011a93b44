/*
 * DashboardStatus pairing a non-null deeplink with the id of a profile.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class NavigateFromRecentContactWithMetadata(
    val deeplink: String,
    val profileId: String
) : DashboardStatus
