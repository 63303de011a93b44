/*
 * Renders a server-described text field by mapping each TextFieldParams value onto
 * FujiTextField.Simple properties. The typed text lives in local composition state, not in params,
 * and onTextChange writes every change back so the field shows what was entered. Optional parts
 * such as length and onTap become null when absent. A present onTap becomes a remembered click
 * lambda that launches the action in a coroutine.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction

import kotlinx.coroutines.launch

@FujiSDUIType("text_field")
internal class TextFieldComponent : FujiSDUIComponent<TextFieldParams> {

    @Composable
    override fun Render(
        params: TextFieldParams,
        modifier: Modifier
    ) {
        // The field starts empty on first composition whatever params hold. remember keeps the
        // typed text across recompositions, but the text is lost if this component leaves the
        // composition.
        val text = remember { mutableStateOf("") }
        FujiTextField.Simple(
            properties = FujiTextFieldProperties.Simple(
                placeholder = params.placeholder,
                text = text.value,
                contentType = params.contentType.toFujiUI(),
                clearEnabled = params.clearEnabled,
                state = params.state.value,
                label = params.label,
                helper = params.helper,
                length = params.length?.let {
                    FujiTextFieldLength(
                        it.limit,
                        it.showCounter
                    )
                },
                keyboardType = params.keyboardType.value,
                type = when (val type = params.type) {
                    is SingleLine -> FujiTextFieldType.SingleLine
                    is Multiline -> FujiTextFieldType.Multiline(type.lineLimit)
                },
                disabled = params.disabled,
                onClick = params.onTap?.let {
                    // These composable calls run only while onTap is non-null, so onClick stays
                    // null and the field gets no tap handler when params carry no onTap.
                    val scope = rememberCoroutineScope()
                    val action = rememberFujiSDUIAction(it)
                    // Keying remember on scope and action keeps the same lambda instance across
                    // recompositions while both are unchanged. The launch runs on the
                    // composition-bound scope, so a running action is cancelled when the field
                    // leaves the composition.
                    remember<() -> Unit>(scope, action) { { scope.launch { action.execute() } } }
                },
                onTextChange = {
                    text.value = it
                },
                autoCorrect = params.autoCorrect
            ),
            modifier = modifier
        )
    }
}
