/*
 * Turns a tapped link's position into that link's event and runs it through Flox.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import com.quanerex.android.flox.engine.Flox

internal class MessageBodyLinkClickAction(private val flox: Flox, private val links: List<MessageBodyLink>) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // position must be a valid index into links, or the lookup throws.
        flox.performEvent(links[position].event)
    }
}
