package com.quanerex.android.pricing_ui.presentation.components.card.content

import com.quanerex.android.pricing_ui.presentation.architecture.events.link.LinkClickData

/** Forwards a click on the body [link] to the card's link click event. */
internal class BodyLinkClickHandler(private val gamification: CardContentGamification, private val link: String) : (Int) -> Unit {

    /**
     * The click count is ignored, so every click sends the same link to the event.
     */
    override fun invoke(clickCount: Int) {
        with(gamification) { linkClickEvent.callback(LinkClickData(link)) }
    }
}
