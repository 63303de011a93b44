/*
 * Wraps a Flox as a plain function, so calling the object with an event forwards it to that Flox's
 * performEvent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.view

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class FloxPerformEventReference(private val receiver: Flox) : (FloxEvent<*>) -> Unit {
    override fun invoke(event: FloxEvent<*>) {
        receiver.performEvent(event)
    }
}
