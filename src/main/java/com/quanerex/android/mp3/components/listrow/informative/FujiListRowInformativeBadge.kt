package com.quanerex.android.mp3.components.listrow.informative

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

/**
 * Badge configuration for informative ListRow component.
 *
 * The badge can be either an icon or a text pill.
 *
 * Example usage:
 * ```kotlin
 * // Pill badge
 * badge = FujiListRowInformativeBadge.Pill(text = "NEW")
 *
 * // Icon badge with custom color
 * badge = FujiListRowInformativeBadge.Icon(
 *     color = FujiBadgeFeedbackStyle.Positive()
 * )
 * ```
 */

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiListRowInformativeBadge {
    /**
     * An icon badge (no text).
     *
     * @param color The feedback style, [FujiBadgeFeedbackStyle.Informative] by default
     * @param hierarchy The hierarchy, [FujiBadgeHierarchy.LOUD] by default
     */

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Icon(
        val color: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    ) : FujiListRowInformativeBadge()

    /**
     * A pill badge with text.
     *
     * @param text The text to display inside the badge
     * @param color The appearance of the badge
     * @param hierarchy The hierarchy variant
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Pill(
        val text: String,
        val color: FujiBadgeStyle = FujiBadgeStyle.ACCENT,
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    ) : FujiListRowInformativeBadge()
}
