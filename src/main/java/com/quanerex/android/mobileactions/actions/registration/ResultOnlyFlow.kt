package com.quanerex.android.mobileactions.actions.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] over [upstream] that passes on only [Result] values; everything else is dropped by
 * [ResultOnlyFlowCollector].
 */
internal class ResultOnlyFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ResultOnlyFlowCollector(collector))
    }
}
