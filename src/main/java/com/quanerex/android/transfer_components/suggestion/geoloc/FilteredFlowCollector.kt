package com.quanerex.android.transfer_components.suggestion.geoloc

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only `true` values to the wrapped collector. */
class FilteredFlowCollector(val upstream: FlowCollector<Any>) : FlowCollector<Boolean> {

    /**
     * Upstream accepts Any, so the Boolean is passed on unchanged and is always true.
     */
    override suspend fun emit(value: Boolean) = when (value) {
        true -> upstream.emit(value)
        false -> Unit
    }
}
