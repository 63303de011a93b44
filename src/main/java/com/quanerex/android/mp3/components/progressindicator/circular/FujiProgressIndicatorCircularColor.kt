package com.quanerex.android.mp3.components.progressindicator.circular

/**
 * Represents different colors of [FujiProgressIndicatorCircular].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiProgressIndicatorCircularColor {

    /**
     * Renders a component with primary accent color.
     */
    ACCENT,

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
