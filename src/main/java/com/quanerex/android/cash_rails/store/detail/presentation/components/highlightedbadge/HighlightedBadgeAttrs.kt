/*
 * Carries the style and content of a highlighted pill badge for the store detail header. Unlike
 * the header, every field is required, including a separate text for accessibility.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.highlightedbadge

import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize

data class HighlightedBadgeAttrs(
    val hierarchy: AndesBadgePillHierarchy,
    val type: AndesBadgeColor,
    val size: AndesBadgePillSize,
    val icon: String,
    val text: String,
    val accessibilityText: String,
)
