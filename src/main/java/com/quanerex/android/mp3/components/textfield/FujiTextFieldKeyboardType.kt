package com.quanerex.android.mp3.components.textfield

import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard shown for a text field. NUMBER also keeps only the digits of the text.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextFieldKeyboardType(internal val value: KeyboardType) {
    DEFAULT(KeyboardType.Text),
    NUMBER(KeyboardType.Number),
    DECIMAL(KeyboardType.Decimal),
    PHONE(KeyboardType.Phone),
    EMAIL(KeyboardType.Email),
    PASSWORD(KeyboardType.Password),
}
