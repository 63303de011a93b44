package com.quanerex.android.flox.andes_components.andes_badge.badge_dot

import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeDotHierarchy

/**
 * Configuration for AndesBadgeDot.
 * It holds the badge color, hierarchy and background type.
 */
data class AndesBadgeDotConfiguration(
    val badgeColor: AndesBadgeColor,
    val hierarchy: AndesBadgeDotHierarchy,
    val backgroundType: AndesBadgeBackgroundType
)
