/*
 * Pairs non-null title text with a nullable RemoteTextStyle, and as a data class its equality
 * compares both fields.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteTextStyle

@Model
internal data class RemoteCardButtonTitle(
    val text: String,
    val textStyle: RemoteTextStyle?,
)
