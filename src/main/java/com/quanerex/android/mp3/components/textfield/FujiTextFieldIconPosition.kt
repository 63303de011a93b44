package com.quanerex.android.mp3.components.textfield

/**
 * Side of the text field where an icon content is drawn.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextFieldIconPosition {
    LEFT,
    RIGHT,
}
