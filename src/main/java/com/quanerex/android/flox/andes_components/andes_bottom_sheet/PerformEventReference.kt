/*
 * Adapts a receiver into a FloxEvent callback by casting it to Flox and passing each event to
 * performEvent. A receiver that is not a Flox makes invoke throw.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class PerformEventReference(
    private val receiver: Any?
) : Function1<FloxEvent<*>, Unit> {
    //region Function1<FloxEvent<*>, Unit>
    override fun invoke(floxEvent: FloxEvent<*>) {
        (receiver as Flox).performEvent(floxEvent)
    }
    //endregion
}
