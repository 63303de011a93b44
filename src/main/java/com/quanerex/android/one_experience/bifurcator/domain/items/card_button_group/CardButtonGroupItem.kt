/*
 * Data model, marked @Model, wrapping one required CardButtonItem configuration with a nullable id
 * and a nullable type string.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonItem

@Model
data class CardButtonGroupItem(
    val id: String?,
    val type: String?,
    val configuration: CardButtonItem,
)
