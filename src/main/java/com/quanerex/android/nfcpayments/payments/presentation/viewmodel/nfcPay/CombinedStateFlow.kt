/*
 * Combines the given flows and, for each new set of latest values, runs a fresh
 * CombinedConditionsCollector on an array ordered like the flows.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Flow that combines all contributing flows and delegates the emission
 * to [CombinedConditionsCollector] for evaluation.
 */
internal class CombinedStateFlow(
    private val flows: Array<Flow<Any?>>,
    private val model: InitialEntryViewModel
) : Flow<EntryState> {
    override suspend fun collect(collector: FlowCollector<EntryState>) {
        // combineTransform emits nothing until every flow has emitted at least once.
        combineTransform<Any?, EntryState>(*flows) { array ->
            CombinedConditionsCollector(model)(this, array)
        }.collect(collector)
    }
}
