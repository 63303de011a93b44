package com.quanerex.android.mp3.components.progressindicator.linear

/**
 * Represents different colors of [FujiProgressIndicatorLinear].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiProgressIndicatorLinearColor {

    /**
     * Renders a component with basic color.
     */
    BASIC,

    /**
     * Renders a component with inverse color.
     */
    INVERSE,

    /**
     * Renders a component with positive color.
     */
    POSITIVE,

    /**
     * Renders a component with negative color.
     */
    NEGATIVE,
}
