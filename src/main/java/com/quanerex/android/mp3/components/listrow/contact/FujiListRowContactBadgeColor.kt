package com.quanerex.android.mp3.components.listrow.contact

import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

/**
 * Defines the semantic color palette for badges used within a `FujiListRowContact`.
 *
 * Each value maps to a [FujiBadgeStyle] used by the badge.
 *
 * @see FujiListRowContactBadge.Pill
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiListRowContactBadgeColor(internal val value: FujiBadgeStyle) {
    /**
     * Only value, so a Pill color is either null or ACCENT, which maps to FujiBadgeStyle.ACCENT.
     */
    ACCENT(value = FujiBadgeStyle.ACCENT),
}
