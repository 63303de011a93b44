package com.quanerex.android.mp3.components.textfield

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Either a plain String or a TextFieldValue, which also carries selection and composition. Sealed,
 * so a when over both shapes needs no else branch.
 */
sealed interface FujiTextFieldInputType {
    /**
     * @property text the text that will be rendered.
     * @property onTextChange invoked when the text changes.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class StringInput(
        val text: String,
        val onTextChange: ((String) -> Unit)?,
    ) : FujiTextFieldInputType

    /**
     * @property value the TextFieldValue that will be rendered.
     * @property onValueChange invoked when the value changes.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class ValueInput(
        val value: TextFieldValue,
        val onValueChange: ((TextFieldValue) -> Unit)?,
    ) : FujiTextFieldInputType
}
