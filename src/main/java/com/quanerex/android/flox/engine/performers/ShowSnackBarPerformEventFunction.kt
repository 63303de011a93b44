/*
 * Wraps a Flox as a one-argument function that passes a possibly null event straight to the flox's
 * performEvent and returns nothing.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class ShowSnackBarPerformEventFunction(private val receiver: Flox) : Function1<FloxEvent<*>?, Unit> {
    override fun invoke(actionReferenceEvent: FloxEvent<*>?) {
        receiver.performEvent(actionReferenceEvent)
    }
}
