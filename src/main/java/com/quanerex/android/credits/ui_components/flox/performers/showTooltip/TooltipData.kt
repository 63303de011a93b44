/*
 * Holds the tooltip description read from the event; every field is optional, and the performer
 * decides which gaps matter: absent content throws there, while other nulls just skip the matching
 * setter.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showTooltip

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.TooltipActionDTO

import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
class TooltipData(
    val type: String? = null,
    val title: String? = null,
    val content: String? = null,
    val isDismissible: Boolean? = null,
    val sizeStyle: String? = null,
    val position: String? = null,
    val primaryAction: TooltipActionDTO? = null,
    val secondaryAction: TooltipActionDTO? = null,
): Serializable
