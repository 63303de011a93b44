/*
 * Holds a single nullable stroke flag for the whole button group.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteCardButtonGroupStyle(
    val stroke: Boolean?,
)
