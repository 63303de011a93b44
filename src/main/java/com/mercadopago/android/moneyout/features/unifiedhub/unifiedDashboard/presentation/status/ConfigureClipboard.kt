/*
 * Immutable skeleton state that holds a flow id and a journey id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class ConfigureClipboard(val flowId: String, val journeyId: String) : DashboardSkeletonState
