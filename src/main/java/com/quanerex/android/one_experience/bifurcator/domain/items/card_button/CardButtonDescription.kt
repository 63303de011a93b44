/*
 * The description text of a card button, with a required shared TextStyle applied to it.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle

@Model
internal data class CardButtonDescription(
    val text: String,
    val textStyle: TextStyle
)
