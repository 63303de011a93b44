/*
 * Holds a card button's required description text plus an optional shared RemoteTextStyle.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteTextStyle

@Model
data class RemoteCardButtonDescription(
    val text: String,
    val textStyle: RemoteTextStyle?
)
