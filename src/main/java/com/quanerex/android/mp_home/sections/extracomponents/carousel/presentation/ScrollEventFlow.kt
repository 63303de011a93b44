/*
 * Wraps a Boolean flow so each upstream value reaches the collector through ScrollFilterCollector.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollEventFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScrollFilterCollector(collector))
    }
}
