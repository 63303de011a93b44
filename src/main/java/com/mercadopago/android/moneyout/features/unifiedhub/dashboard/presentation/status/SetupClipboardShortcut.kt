/*
 * A DashboardState that pairs a flowId with a journeyId, both as required strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class SetupClipboardShortcut(
    val flowId: String,
    val journeyId: String
) : DashboardState
