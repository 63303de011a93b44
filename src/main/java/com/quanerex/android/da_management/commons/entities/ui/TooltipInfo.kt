/*
 * Holds a tooltip's icon, text, tracking data and optional actions.
 */
package com.quanerex.android.da_management.commons.entities.ui

data class TooltipInfo(
    val icon: String? = null,
    val description: String? = null,
    val track: Track? = null,
    val actions: List<ItemAction>? = null
)
