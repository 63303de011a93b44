package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.image.FujiImageSource

/** Specifies the badge to display in the list row. */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiListRowSimpleBadge {

    /**
     * Fuji Badge icon.
     *
     * @property icon The icon to display within the badge.
     * @property color The color style of the badge. Defaults to [FujiBadgeFeedbackStyle.Informative]
     * @property hierarchy The visual hierarchy/priority of the badge. Defaults to [FujiBadgeHierarchy.LOUD]
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Icon(
        val icon: FujiImageSource.Icon,
        val color: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD
    ) : FujiListRowSimpleBadge()

    /**
     * Fuji Badge pill has a [text] and a color  [FujiBadgeStyle].
     *
     * @param text The string to display inside the badge.
     * @param color The solid color style of the badge. To choose a specific color for a
     *              specific [hierarchy], please see [FujiBadgeStyle]. Defaults to [FujiBadgeStyle.ACCENT]
     * @param hierarchy The visual hierarchy/priority of the badge. Defaults to [FujiBadgeHierarchy.LOUD]
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Pill(
        val text: String,
        val color: FujiBadgeStyle = FujiBadgeStyle.ACCENT,
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD
    ) : FujiListRowSimpleBadge()

}
