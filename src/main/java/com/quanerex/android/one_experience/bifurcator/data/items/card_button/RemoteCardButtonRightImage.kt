/*
 * Pairs a non-null image string with a non-null alignment string, both kept unparsed.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteCardButtonRightImage(
    val image: String,
    val alignment: String,
)
