/*
 * Wraps a Flox as a function object, so that invoking it with an event passes that event to
 * performEvent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import kotlin.jvm.functions.Function1

internal class PerformEventReference(private val flox: Flox) : Function1<FloxEvent<*>, Unit> {
    override fun invoke(event: FloxEvent<*>) {
        flox.performEvent(event)
    }
}
