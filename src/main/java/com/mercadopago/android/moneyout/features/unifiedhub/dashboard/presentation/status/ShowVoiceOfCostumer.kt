/*
 * A DashboardState that wraps one VoiceOfCostumer2 value, and generated equality and copy use only
 * it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer2

data class ShowVoiceOfCostumer(
    val voiceOfCostumer: VoiceOfCostumer2
) : DashboardState
