/*
 * Groups a button's text, target, accessibility text, hierarchy and tracking with an optional
 * nested InstructionApiModel. Every value is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

internal data class InstructionButtonApiModel(
    val text: String?,
    val target: String?,
    val accessibilityText: String?,
    val hierarchy: String?,
    val track: TrackApiModel?,
    val instruction: InstructionApiModel?
)
