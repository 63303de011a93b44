/*
 * Holds the serializable settings for one text field: only placeholder is required, and each other
 * property takes its declared default when missing from the input.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class TextFieldParams(
    val placeholder: String,
    val contentType: TextFieldContentType = TextOnly,
    val label: String? = null,
    val helper: String? = null,
    val length: TextFieldLength? = null,
    val keyboardType: TextFieldKeyboardType = TextFieldKeyboardType.DEFAULT,
    val type: TextFieldType = SingleLine,
    val disabled: Boolean = false,
    val onTap: FujiSDUIActionModel? = null,
    val state: TextFieldState = TextFieldState.DEFAULT,
    val clearEnabled: Boolean = false,
    val autoCorrect: Boolean = true
)
