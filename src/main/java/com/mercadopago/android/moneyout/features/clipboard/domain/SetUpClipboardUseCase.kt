/*
 * Pairs a clipboard flow id read from cached config texts with the current journey id, producing a
 * stream of ConfigAndJourney values. invoke builds both source flows, drops their nulls, combines
 * their latest values and suppresses consecutive equal pairs.
 */
package com.mercadopago.android.moneyout.features.clipboard.domain

import com.mercadopago.android.moneyout.features.dashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.data.MappedProfileFlow
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardConfigUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SetUpClipboardUseCase(
    private val flowConfigDataByKeyUseCase: DashboardConfigUseCase,
    private val journeyIdFlowUseCase: JourneyIdFlowUseCase
) {
    // Emits once both the configured flow id and the journey id are available.
    suspend operator fun invoke(): Flow<ConfigAndJourney> {
        @Suppress("UNCHECKED_CAST")
        val flowIdFlow = MappedProfileFlow(ConfigRepositoryImpl.cachedConfigTexts, CLIPBOARD_FLOW_ID_KEY) as Flow<String?>
        // combine waits until each filtered source has emitted once, then emits again on every
        // later value from either side.
        return combine(
            flowIdFlow.filterNotNull(),
            journeyIdFlowUseCase.execute().filterNotNull()
        ) { flowId, journeyId ->
            ConfigAndJourney(
                flowId = flowId,
                journeyId = journeyId
            )
        }.distinctUntilChanged()
    }

    data class ConfigAndJourney(val flowId: String, val journeyId: String)

    companion object {
        private const val CLIPBOARD_FLOW_ID_KEY = "clipboard_flow_id"
    }
}
