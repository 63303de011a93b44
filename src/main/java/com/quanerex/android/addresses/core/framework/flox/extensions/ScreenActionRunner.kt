package com.quanerex.android.addresses.core.framework.flox.extensions

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Performs each of the given flox events, if any.
 */
internal class ScreenActionRunner(private val actions: List<FloxEvent<*>>?, private val flox: Flox)
    : () -> Unit {

    override fun invoke() {
        // A null list is treated as empty; events are performed in list order.
        actions.orEmpty().forEach { flox.performEvent(it) }
    }
}
