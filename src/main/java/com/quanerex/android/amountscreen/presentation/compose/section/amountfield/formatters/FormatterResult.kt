package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Result of the formatting process containing both the display and clean values
 */
data class FormatterResult(
    val textFieldValue: TextFieldValue,
    val cleanValue: String,
    val shouldRejectInput: Boolean = false,
    val wasExceeded: Boolean = false
)
