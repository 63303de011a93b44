/*
 * Serializable tooltip settings: an id, optional title, content and delay, a colour, a side, and
 * up to two optional actions.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Tooltip(
    val id: String,
    val title: String?,
    val content: String?,
    val color: TooltipColorType,
    val side: TooltipSide,
    val delay: Float?,
    val primaryAction: Action?,
    val secondaryAction: Action?
) : Serializable
