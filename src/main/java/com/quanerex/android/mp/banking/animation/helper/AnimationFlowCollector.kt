/*
 * Adapts animate into a FlowCollector: each emitted pair splits into configuration and dispatcher,
 * and emit suspends until animate, given a lambda forwarding keys and data to the dispatcher,
 * finishes.
 */
package com.quanerex.android.mp.banking.animation.helper

import com.quanerex.android.mp.banking.domain.model.ConfigurationModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for animation events.
 */
internal class AnimationFlowCollector(
    private val animate: suspend (ConfigurationModel, (String, Any) -> Unit) -> Unit
) : FlowCollector<Pair<ConfigurationModel, (String, Any) -> Unit>> {
    override suspend fun emit(value: Pair<ConfigurationModel, (String, Any) -> Unit>) {
        val (config, dispatcher) = value
        animate(config) { key, data -> dispatcher(key, data) }
    }
}
