/*
 * Pairs card click data with a callback; both have defaults, and the default callback does
 * nothing.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick

class CardClickEvent(
    val data: CardClickData = CardClickData(), val onCardClick: (data: CardClickData) -> Unit = {}
)
