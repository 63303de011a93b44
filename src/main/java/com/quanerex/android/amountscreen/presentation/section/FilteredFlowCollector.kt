/*
 * Passes on only values that are SectionEvent.SectionEventItem; every other emitted value is
 * dropped without error.
 */
package com.quanerex.android.amountscreen.presentation.section

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(private val upstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is SectionEvent.SectionEventItem -> upstream.emit(value)
        }
    }
}
