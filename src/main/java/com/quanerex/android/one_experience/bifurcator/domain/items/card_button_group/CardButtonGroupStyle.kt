/*
 * Data model, marked @Model, whose only field is a nullable stroke flag.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardButtonGroupStyle(
    val stroke: Boolean?,
)
