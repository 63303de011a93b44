/*
 * Badge that adds text, a hierarchy and a border to the shared id, type and position.
 */
package com.quanerex.android.pricing_ui.model.badge

import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.typesealed.BadgeTypeSealed

/**
 * Unlike the base, id cannot be null when built through this class.
 */
class BadgePill(
    val text: String,
    val hierarchy: AndesBadgePillHierarchy,
    val border: AndesBadgePillBorder,
    id: String,
    type: BadgeTypeSealed,
    position: BadgePosition
) : Badge(id, type, position)
