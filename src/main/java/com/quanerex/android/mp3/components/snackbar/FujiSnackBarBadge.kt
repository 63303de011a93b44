package com.quanerex.android.mp3.components.snackbar

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy

/**
 * Creates a FujiSnackBarBadge with the given color and hierarchy.
 * @param color the color of the badge
 * @param hierarchy the hierarchy of the badge
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiSnackBarBadge(
    val color: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
    val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD
)
