/*
 * Holds a card button badge's required text and its optional text style.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteCardButtonBadge(
    val text: String,
    val textStyle: RemoteCardButtonBadgeTextStyle?
)
