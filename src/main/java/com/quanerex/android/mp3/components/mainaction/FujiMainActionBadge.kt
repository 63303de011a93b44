package com.quanerex.android.mp3.components.mainaction

import androidx.compose.runtime.Immutable

/**
 * A data class representing the badge of a Fuji main action.
 *
 * @property text The text of the badge.
 * @property color An enum representing the color of the badge. Defaults to [FujiMainActionBadgeColor.ACCENT].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiMainActionBadge(val text: String,
                               val color: FujiMainActionBadgeColor = FujiMainActionBadgeColor.ACCENT,
)
