package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Transform used by flatMapLatest: re-emits each search text as a new flow.
class SearchFlatMapTransform : suspend (FlowCollector<String>, String) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<String>,
        it: String
    ) {
        // This call suspends until every value of m(it) has reached the collector.
        collector.emitAll(flowOf(it))
    }
}
