/*
 * Exposes the untyped event stream as a Flow<String>, passing every upstream event to
 * AmountUpdatedStringFilterCollector, which wraps the downstream collector.
 */
package com.quanerex.android.amountscreen.integration.communication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmountFlow(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(AmountUpdatedStringFilterCollector(collector))
    }
}
