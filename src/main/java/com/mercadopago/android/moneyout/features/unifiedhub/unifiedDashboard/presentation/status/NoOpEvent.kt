package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

/**
 * Sent by the MP3 skeleton bloc when there is no cached MP3 dashboard for the flow.
 */
data object NoOpEvent : DashboardUiState
