/*
 * Holds a card button's left image and its alignment, both required strings.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteCardButtonLeftImage(
    val image: String,
    val alignment: String
)
