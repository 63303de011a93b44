package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.config

import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType

/**
 * The settings of a badge pill, resolved from its brick data.
 */
data class AndesBadgePillConfig(
    val text: String,
    val type: AndesBadgeType,
    val size: AndesBadgePillSize,
    val border: AndesBadgePillBorder,
    val hierarchy: AndesBadgePillHierarchy,
    val icon: AndesBadgePillIcon?
)
