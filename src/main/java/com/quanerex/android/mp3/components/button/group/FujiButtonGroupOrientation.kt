package com.quanerex.android.mp3.components.button.group

/**
 * Describe orientation of items in a button group
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Items are placed either vertically or horizontally; no other arrangement is defined.
 */
public enum class FujiButtonGroupOrientation {
    /**
     * Set the button items to be placed vertically.
     */
    VERTICAL,

    /**
     * Set the button items to be placed horizontally.
     */
    HORIZONTAL
}
