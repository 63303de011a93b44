/*
 * DashboardUiState wrapping a string-to-string text map; equality compares the map's entries.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class CrowdingTexts(
    val texts: Map<String, String>
) : DashboardUiState
