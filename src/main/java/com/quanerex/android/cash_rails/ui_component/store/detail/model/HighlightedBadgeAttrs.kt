/*
 * Value holder of three badge-pill styling values with an icon, text and accessibility text.
 * Unlike the other holders here, its accessibility text is non-nullable, so every caller must
 * supply it.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize

data class HighlightedBadgeAttrs(
    val hierarchy: AndesBadgePillHierarchy,
    val type: AndesBadgeColor,
    val size: AndesBadgePillSize,
    val icon: String,
    val text: String,
    val accessibilityText: String
)
