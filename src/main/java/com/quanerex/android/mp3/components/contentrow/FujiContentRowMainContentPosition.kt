package com.quanerex.android.mp3.components.contentrow

/**
 * Describes the position of the main content slot within a Content Row.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * The main content sits only at the top or the bottom of the row; no centered position is defined.
 */
public enum class FujiContentRowMainContentPosition {

    /**
     * The main content is positioned at the top of the content row.
     */
    TOP,

    /**
     * The main content is positioned at the bottom of the content row.
     */
    BOTTOM
}
