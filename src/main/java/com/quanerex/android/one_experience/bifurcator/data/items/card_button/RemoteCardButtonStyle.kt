/*
 * Holds one nullable stroke flag, so null stays distinct from false.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteCardButtonStyle(
    val stroke: Boolean?,
)
