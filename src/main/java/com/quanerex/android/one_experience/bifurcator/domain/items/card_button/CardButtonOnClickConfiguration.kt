/*
 * Data model, marked @Model, for a click action: a required target string plus nullable optional
 * settings.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardButtonOnClickConfiguration(
    val target: String,
    val removeFromStack: Boolean?,
    val fileTypes: List<String>?,
    val paramKey: String?
)
