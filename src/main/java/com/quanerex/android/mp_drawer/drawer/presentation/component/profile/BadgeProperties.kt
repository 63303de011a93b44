/*
 * Groups the text, style, pill size and hierarchy that together describe one badge, as a plain
 * internal value holder with no logic.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

internal data class BadgeProperties(
    val text: String,
    val style: FujiBadgeStyle,
    val size: FujiBadgePillSize,
    val hierarchy: FujiBadgeHierarchy
)
