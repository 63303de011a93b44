/*
 * Mutable holder for a card-content click callback, which defaults to a no-op.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.cardclick

class CardContentClickEvent(
    var onCardContentClick: (CardClickEvent) -> Unit = {}
)
