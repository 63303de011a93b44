/*
 * Holds the flowId and journeyId strings together as a single DashboardState value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class ExecuteLocationSuggestionComponent(
    val flowId: String,
    val journeyId: String
) : DashboardState
