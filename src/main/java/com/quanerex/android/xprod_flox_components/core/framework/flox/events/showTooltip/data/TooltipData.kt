/*
 * Holds the text, look, placement and up to two actions of a tooltip; only content is required,
 * and every other field defaults to null when absent.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TooltipData(
    val style: String? = null,
    val title: String? = null,
    val content: String,
    val isDismissible: Boolean? = null,
    val size: String? = null,
    val location: String? = null,
    val primaryAction: TooltipActionDTO? = null,
    val secondaryAction: TooltipActionDTO? = null,
) : Serializable
