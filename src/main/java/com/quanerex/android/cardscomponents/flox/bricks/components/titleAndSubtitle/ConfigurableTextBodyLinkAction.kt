/*
 * Turns a link position into the matching text body link event and runs it through Flox.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle

import com.quanerex.android.flox.engine.Flox

internal class ConfigurableTextBodyLinkAction(
    private val flox: Flox,
    private val data: ConfigurableTextBrickData
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // When the data has no link list, performEvent receives null instead of an event.
        flox.performEvent(data.textBodyLinks?.get(position)?.event)
    }
}
