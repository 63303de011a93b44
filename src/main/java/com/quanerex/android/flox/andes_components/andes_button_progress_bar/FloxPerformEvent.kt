/*
 * Adapts a Flox instance to a plain event callback that passes each event to its performEvent.
 */
package com.quanerex.android.flox.andes_components.andes_button_progress_bar

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

private class FloxPerformEvent(private val flox: Flox) :
    (FloxEvent<*>) -> Unit {
    override fun invoke(p1: FloxEvent<*>) {
        flox.performEvent(p1)
    }
}
