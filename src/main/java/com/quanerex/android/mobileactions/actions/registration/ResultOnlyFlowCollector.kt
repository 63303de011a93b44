package com.quanerex.android.mobileactions.actions.registration

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] wrapper that delegates to a [downstream] collector but only emits
 * values of type [Result], silently dropping all other event types.
 */
internal class ResultOnlyFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Anything that is not a Result, including null, is dropped without reaching downstream.
     */
    override suspend fun emit(value: Any?) {
        if (value is Result<*>) {
            downstream.emit(value)
        }
    }
}
