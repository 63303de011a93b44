/*
 * Runs FilterByQueryEmitter inside a fresh flow built from a state-and-query pair, and forwards
 * every state it emits to the given collector.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FilterByQueryFlatMapLatest {
    suspend operator fun invoke(flowCollector: FlowCollector<BodyState>, pair: Pair<BodyState, String?>) {
        val (bodyState, query) = pair
        flowCollector.emitAll(
            flow<BodyState> {
                FilterByQueryEmitter(query, bodyState).invoke(this)
            }
        )
    }
}
