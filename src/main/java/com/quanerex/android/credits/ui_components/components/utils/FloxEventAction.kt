package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Class to be used internally to run a Flox Event through the performEvent() method from [Flox]
 */
internal class FloxEventAction(
    private val event: FloxEvent<*>?,
    private val flox: Flox
) : () -> Unit {

    /**
     * Perform a flox event if available
     */
    override fun invoke() {
        // With no event, invoke is a no-op, so callers can pass a null event without checking it.
        event?.also {
            flox.performEvent(it)
        }
    }
}
