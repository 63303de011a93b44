package com.quanerex.android.mp3.components.progressindicator.circular

/**
 * Represents different sizes of [FujiProgressIndicatorCircular].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiProgressIndicatorCircularSize {

    /**
     * Renders a component in XSMALL size.
     */
    XSMALL,

    /**
     * Renders component in SMALL size.
     */
    SMALL,

    /**
     * Renders component in MEDIUM size.
     */
    MEDIUM,

    /**
     * Renders component in LARGE size.
     */
    LARGE,

    /**
     * Renders component in XLARGE size.
     */
    XLARGE,
}
