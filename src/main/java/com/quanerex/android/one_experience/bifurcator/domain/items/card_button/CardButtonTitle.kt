/*
 * Data model, marked @Model, pairing title text with a TextStyle; neither field is nullable.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle

@Model
data class CardButtonTitle(
    val text: String,
    val textStyle: TextStyle,
)
