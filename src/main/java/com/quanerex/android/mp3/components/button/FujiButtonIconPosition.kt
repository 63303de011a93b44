package com.quanerex.android.mp3.components.button

/**
 * Describe the allowed button icon positions.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * An icon sits only left or right of the title, never above or below it.
 */
public enum class FujiButtonIconPosition {
    /** The icon is displayed at the left of the button's title. */
    LEFT,

    /** The icon is displayed at the right of the button's title. */
    RIGHT
}
