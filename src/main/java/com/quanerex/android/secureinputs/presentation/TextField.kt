/*
 * Renders one numeric, single-line input from an InputConfig by mapping its optional settings onto
 * FujiTextField.Simple properties. Missing flags become false, missing strings become empty, and
 * the length limit falls back to defaultLength. The caller holds the text and receives edits
 * through onTextChange.
 */
package com.quanerex.android.secureinputs.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.secureinputs.core.InputConfig
import com.quanerex.android.secureinputs.presentation.util.MaskVisualFormatter

@Composable
fun TextField(
    inputModel: InputConfig,
    text: String,
    defaultLength: Int?,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        val showClearIcon = inputModel.showClearIcon ?: false
        val placeholder = inputModel.placeholder.orEmpty()
        val helperText = inputModel.helper.orEmpty()
        val label = inputModel.label.orEmpty()
        val showCounter = inputModel.showCounter ?: false
        // The config's length takes priority over defaultLength. When both are null, no length
        // limit is passed, and the counter setting is carried only inside that limit. For example,
        // a null config length with defaultLength 1 gives a limit of 1.
        val length = (inputModel.length ?: defaultLength)?.let {
            FujiTextFieldLength(
                length = it,
                showCounter = showCounter
            )
        }

        // A mask, when present, is passed as the visual transformation; with no mask the field
        // receives null.
        val mask = inputModel.mask?.let {
            MaskVisualFormatter(it)
        }

        // The wrapper is remembered against onTextChange, so the same lambda instance is reused
        // across recompositions until the caller passes a new callback.
        val onValueChanged = remember(onTextChange) {
            { value: String -> onTextChange(value) }
        }

        // The keyboard type is fixed to NUMBER, whatever the config holds.
        FujiTextField.Simple(
            properties = FujiTextFieldProperties.Simple(
                contentType = FujiTextFieldContentType.TextOnly,
                placeholder = placeholder,
                text = text,
                label = label,
                helperText = helperText,
                keyboardType = FujiTextFieldKeyboardType.NUMBER,
                length = length,
                type = FujiTextFieldType.SingleLine,
                clearable = showClearIcon,
                onValueChanged = onValueChanged,
                visualTransformation = mask
            )
        )
    }
}
