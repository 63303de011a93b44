/*
 * An image on a card button's left side, with its alignment as free text.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CardButtonLeftImage(
    val image: String,
    val alignment: String
)
