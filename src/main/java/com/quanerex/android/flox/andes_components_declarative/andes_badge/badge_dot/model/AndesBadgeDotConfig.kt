/*
 * Holds the resolved hierarchy, color and optional accessibility text that the badge dot provider
 * builds from brick data.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model

import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy

internal data class AndesBadgeDotConfig(
    val hierarchy: AndesBadgeHierarchy,
    val color: AndesBadgeColor,
    val contentDescription: String?
)
