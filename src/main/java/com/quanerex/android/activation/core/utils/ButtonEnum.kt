package com.quanerex.android.activation.core.utils

/**
 * Kind of a button drawn on the activation screens: the main button, a link, or a quiet button.
 * The button listeners treat only BUTTON as the main action.
 */
enum class ButtonEnum {
    BUTTON,
    LINK,
    QUIET
}
