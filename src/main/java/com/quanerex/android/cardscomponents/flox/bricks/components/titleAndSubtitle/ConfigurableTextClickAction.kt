/*
 * When invoked, runs a fixed list of Flox events, which serves as the text click callback.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class ConfigurableTextClickAction(
    private val flox: Flox,
    private val events: List<FloxEvent<Any>>
) : () -> Unit {

    override fun invoke() {
        // The list is captured at construction, so each call runs the same events in order.
        flox.performEvents(events)
    }
}
