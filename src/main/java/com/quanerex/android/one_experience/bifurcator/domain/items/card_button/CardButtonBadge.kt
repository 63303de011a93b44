/*
 * A badge on a card button: its text and a style, both required.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CardButtonBadge(
    val text: String,
    val textStyle: CardButtonBadgeStyle
)
