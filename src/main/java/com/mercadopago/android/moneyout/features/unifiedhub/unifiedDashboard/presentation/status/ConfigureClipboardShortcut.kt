/*
 * Immutable DashboardUiState holding a flow id and journey id, compared by value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class ConfigureClipboardShortcut(
    val flowId: String,
    val journeyId: String
) : DashboardUiState
