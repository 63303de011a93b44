package com.quanerex.android.mp3.components.mainaction

import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

/**
 * An enum representing the colors of a Fuji main action badge.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMainActionBadgeColor(internal val value: FujiBadgeStyle) {

    /**
     * Each color maps to the FujiBadgeStyle of the same name.
     */
    ACCENT(FujiBadgeStyle.ACCENT),
    POSITIVE(FujiBadgeStyle.POSITIVE)
}
