/*
 * Immutable subtitle data that pairs its text with a badge style, pill size and hierarchy from the
 * mp3 badge components, all non-null.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

data class SubtitleModel(
    val text: String,
    val style: FujiBadgeStyle,
    val size: FujiBadgePillSize,
    val hierarchy: FujiBadgeHierarchy,
)
