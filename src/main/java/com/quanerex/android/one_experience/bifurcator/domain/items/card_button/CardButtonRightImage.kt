/*
 * Data model, marked @Model, pairing an image string with an alignment string.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardButtonRightImage(
    val image: String,
    val alignment: String,
)
