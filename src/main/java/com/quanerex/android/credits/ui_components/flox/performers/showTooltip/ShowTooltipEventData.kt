/*
 * Carries the payload of the tooltip event: the tag of the view to anchor on and the tooltip's
 * content.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showTooltip

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class ShowTooltipEventData(
    val brickId: String,
    val tooltip: TooltipData
) : Serializable
