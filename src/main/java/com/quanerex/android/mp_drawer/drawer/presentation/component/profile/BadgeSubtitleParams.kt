/*
 * Holds the data for a profile badge subtitle. Only text has to be given, and a Kotlin constructor
 * call defaults the rest to an accent, medium, loud badge.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
data class BadgeSubtitleParams(
    val text: String,
    val style: BadgeSubtitleStyle = BadgeSubtitleStyle.ACCENT,
    val size: BadgeSubtitleSize = BadgeSubtitleSize.MEDIUM,
    val hierarchy: BadgeSubtitleHierarchy = BadgeSubtitleHierarchy.LOUD
)
