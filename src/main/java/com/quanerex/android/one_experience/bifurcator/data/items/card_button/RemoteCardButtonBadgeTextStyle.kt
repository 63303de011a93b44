/*
 * Holds the optional type, hierarchy and size strings that style a card button badge's text.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteCardButtonBadgeTextStyle(
    val type: String?,
    val hierarchy: String?,
    val size: String?
)
