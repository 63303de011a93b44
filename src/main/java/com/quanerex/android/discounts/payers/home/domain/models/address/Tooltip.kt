/*
 * Describes a tooltip's text, up to two actions, an AndesTooltipStyle and optional tracking.
 */
package com.quanerex.android.discounts.payers.home.domain.models.address

import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking

/**
 * Subtitle, isDismissible and style have no defaults, so every Tooltip constructor call must
 * supply them.
 */
@Model
data class Tooltip(
    val title: String? = null,
    val subtitle: String,
    val isDismissible: Boolean,
    val mainAction: TooltipAction? = null,
    val secondaryAction: TooltipAction? = null,
    val style: AndesTooltipStyle,
    val tracking: Tracking? = null
)
