/*
 * Carries a badge pill's text together with the design-system style, size and hierarchy used to
 * draw it.
 */
package com.quanerex.android.mp_home.sections.delivery.domain

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

data class BadgePill(
    val text: String,
    val style: FujiBadgeStyle,
    val size: FujiBadgePillSize,
    val hierarchy: FujiBadgeHierarchy
)
