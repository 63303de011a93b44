/*
 * Data model, marked @Model, whose only field is a nullable stroke flag.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardButtonStyle(
    val stroke: Boolean?,
)
