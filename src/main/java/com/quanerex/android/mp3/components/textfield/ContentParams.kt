package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Immutable

/**
 * Parameters for displaying content in a TextField.
 *
 * @property text The text to be displayed in the TextField.
 * @property isFocused Indicates whether the TextField is currently focused.
 * @property onClearClick Callback to be triggered when the clear button is clicked.
 */
@Immutable
internal data class ContentParams(
    val text: String,
    val isFocused: Boolean,
    val onClearClick: () -> Unit,
)
