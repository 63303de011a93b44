/*
 * Holds default tooltip settings, three strings and a dismissible flag, each taking its default
 * value when the constructor argument is omitted.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DefaultTooltipValues(
    val style: String = "HIGHLIGHT",
    val tooltipLocation: String = "BOTTOM",
    val isDismissible: Boolean = true,
    val andesTooltipSize: String = "DYNAMIC"
)
