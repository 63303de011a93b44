/*
 * When invoked, runs a fixed list of Flox events, which serves as the text copy callback.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class ConfigurableTextCopyAction(
    private val flox: Flox,
    private val events: List<FloxEvent<Any>>
) : () -> Unit {

    override fun invoke() {
        // The events are captured once, so repeated copies run the same events again.
        flox.performEvents(events)
    }
}
