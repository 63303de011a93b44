package com.quanerex.android.amountscreen.integration

/**
 * The footer button the user pressed to finish the screen; its name travels as "pressed_button".
 */
enum class PressedButton {
    PRIMARY,
    SECONDARY
}
