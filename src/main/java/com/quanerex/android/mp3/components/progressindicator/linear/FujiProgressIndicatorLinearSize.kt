package com.quanerex.android.mp3.components.progressindicator.linear

/**
 * Represents different sizes of [FujiProgressIndicatorLinear].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiProgressIndicatorLinearSize {

    /**
     * Renders a component in SMALL size.
     */
    SMALL,

    /**
     * Renders component in LARGE size.
     */
    LARGE,
}
