/*
 * Groups the typed color, size, hierarchy and background type that configure an icon pill badge.
 */
package com.quanerex.android.flox.andes_components.andes_badge.icon

import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.iconcolor.AndesBadgeIconColor
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize

/**
 * All four values are required, with no defaults.
 */
data class AndesBadgeIconPillConfiguration(
    val color: AndesBadgeIconColor,
    val size: AndesBadgePillSize,
    val hierarchy: AndesBadgeIconHierarchy,
    val backgroundType: AndesBadgeBackgroundType,
)
