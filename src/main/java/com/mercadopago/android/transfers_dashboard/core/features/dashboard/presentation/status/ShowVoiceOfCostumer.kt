/*
 * Dashboard status wrapping one VoiceOfCostumer2 value, compared by value through data class
 * equality.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.VoiceOfCostumer2

data class ShowVoiceOfCostumer(val voiceOfCostumer: VoiceOfCostumer2) : DashboardStatus
