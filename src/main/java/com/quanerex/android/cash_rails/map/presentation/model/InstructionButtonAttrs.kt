/*
 * Holds the text, accessibility text, hierarchy and optional action and tracking data for one
 * instruction button.
 */
package com.quanerex.android.cash_rails.map.presentation.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

/**
 * accessibilityText is private, so outside code cannot read it, but it still counts in equals,
 * hashCode, toString and copy.
 */
internal data class InstructionButtonAttrs(
    val text: String,
    private val accessibilityText: String,
    val hierarchy: AndesButtonHierarchy,
    val action: CustomActionBase?,
    val track: TrackAttrs?,
)
