/*
 * Renders a code-entry text field by wrapping the Andes code field in a performance trace and
 * mapping the Fuji properties onto it. Amount and size go through their mappers, a null label or
 * helper leaves that slot empty, and the disabled flag is inverted into isEnabled.
 */
package com.quanerex.android.mp3.components.textfield.code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextFieldCode
import com.quanerex.android.andes.components.textfield.AndesTextFieldSize
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable

/**
 * Composable for Text Field Code.
 *
 * @param properties The properties of the TextFieldCode.
 * @param modifier The modifier.
 */
@Composable
fun TextFieldCode(
    properties: FujiTextFieldCodeProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("TextFieldCode", properties) {
        // The text-change lambda is remembered per properties instance, so it stays the same
        // across recompositions until properties change. When the input type has no onTextChange,
        // edits are ignored.
        AndesTextFieldCode(
            text = properties.inputType.text,
            amount = properties.amount.mapToAndesAmount(),
            size = properties.size.mapToAndesSize(),
            hasError = properties.hasError,
            label = properties.label?.let { labelText ->
                { AndesText(labelText) }
            },
            supportMessage = properties.helper?.let { helperText ->
                { AndesText(helperText) }
            },
            isEnabled = !properties.disabled,
            modifier = modifier.fujiSkeletonable(),
            onTextChange = remember(properties) {
                { newValue: String -> properties.inputType.onTextChange?.invoke(newValue) }
            },
        )
    }
}
