package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that runs each emitted suspend action.
 */
internal object ActionCollector : FlowCollector<suspend () -> Unit> {
    /**
     * Each action runs inside emit, so collection waits until it returns.
     */
    override suspend fun emit(value: suspend () -> Unit) {
        value()
    }
}
