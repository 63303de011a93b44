/*
 * A click action on a card button: a type string and its configuration.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CardButtonOnClick(
    val type: String,
    val configuration: CardButtonOnClickConfiguration
)
