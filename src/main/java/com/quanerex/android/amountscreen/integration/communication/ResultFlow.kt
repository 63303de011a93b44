/*
 * Exposes the untyped event stream as a Flow<AmountScreenResult>, passing every upstream event to
 * AmountScreenResultFilterCollector, which wraps the downstream collector.
 */
package com.quanerex.android.amountscreen.integration.communication

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFlow(private val flow: Flow<Any?>) : Flow<AmountScreenResult> {
    override suspend fun collect(collector: FlowCollector<AmountScreenResult>) {
        flow.collect(AmountScreenResultFilterCollector(collector))
    }
}
