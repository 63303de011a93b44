package com.quanerex.android.hub_seller.hub_seller.ftu.view

import kotlinx.coroutines.flow.FlowCollector

// Casts each emitted value to a UI state and forwards it to the wrapped collector.
internal class UiStateCollector(
    val upstream: FlowCollector<FtuViewModel.UIState>,
) : FlowCollector<Any?> {

    /**
     * A value that is not a UIState, or null, throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        upstream.emit(value as FtuViewModel.UIState)
    }
}
