/*
 * Renders a search text field whose text lives in a session repository from
 * TransferSessionRepository.getInstance(), so the field reopens with the last saved input or else
 * the placeholder. Each edit updates local state, writes the repository, rebuilds the OCR content
 * type and line type, then calls onSetAndSearch. Focus is requested at start only when the field
 * is empty and the lifecycle is at least STARTED. When clickable, taps go to onInputClicked and
 * descendant semantics merge under the label.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.createOcrContentType

@Composable
fun BaseSearchInputTextField(
    modifier: Modifier = Modifier,
    title: String,
    hint: String?,
    errorMessage: String?,
    label: String?,
    supportingText: String?,
    onSetAndSearch: (newText: String) -> Unit,
    placeholder: String = "",
    onInputClicked: () -> Unit,
    onOcrClicked: () -> Unit,
    isFocusedOnStart: Boolean,
    isClickable: Boolean,
    fieldState: FujiTextFieldState = FujiTextFieldState.DEFAULT,
) {
    val focusRequester = remember { FocusRequester() }
    val transferSessionRepository = remember { TransferSessionRepository.getInstance() }
    val lifecycleOwner = LocalLifecycleOwner.current

    // An empty saved input becomes null and then falls back to the placeholder, so a saved "" with
    // placeholder "abc" starts as "abc".
    val initialValue = transferSessionRepository.savedInput.ifEmpty { null } ?: placeholder

    // Remembered once, so later outside changes to savedInput or placeholder do not reset the
    // text; only onValueChanged writes it.
    var value by remember { mutableStateOf(initialValue) }

    // Keyed on value and hint only, so a change to errorMessage or onOcrClicked alone keeps the
    // previous content type.
    val contentType = remember(value, hint) {
        mutableStateOf<FujiTextFieldContentType>(createOcrContentType(value, hint, errorMessage, onOcrClicked))
    }

    // Long texts switch the field to multiline
    val type = remember(value) {
        mutableStateOf(
            if ((value?.length ?: 0) > 33) {
                FujiTextFieldType.Multiline()
            } else {
                FujiTextFieldType.SingleLine
            }
        )
    }

    // Runs again only when isFocusedOnStart changes; runCatching drops any exception from
    // requestFocus.
    LaunchedEffect(key1 = isFocusedOnStart) {
        if (isFocusedOnStart && value.isEmpty() &&
            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            runCatching { focusRequester.requestFocus() }
        }
    }

    // Keyed on onInputClicked so the same lambda instance survives recompositions.
    val onClick: () -> Unit = remember(onInputClicked) { { onInputClicked() } }

    // The hint parameter reaches only the content type. The edit handler saves the text before
    // calling onSetAndSearch, and applies the same 33-character rule so the line type follows each
    // edit.
    val simpleProperties = FujiTextFieldProperties.Simple(
        title = title,
        value = value,
        contentType = contentType.value,
        requiredIndicatorEnabled = true,
        state = fieldState,
        hint = null,
        supportingText = supportingText,
        keyboardType = FujiTextFieldKeyboardType.DEFAULT,
        type = type.value,
        visualTransformation = false,
        onValueChanged = { newText: String ->
            value = newText
            transferSessionRepository.savedInput = newText
            contentType.value = createOcrContentType(newText, hint, errorMessage, onOcrClicked)
            type.value = if (newText.length > 33) {
                FujiTextFieldType.Multiline()
            } else {
                FujiTextFieldType.SingleLine
            }
            onSetAndSearch(newText)
        },
        onSelected = if (isClickable) onClick else null,
    )

    // Attaching focusRequester here is what lets the start-up focus request reach this field.
    FujiTextField.Simple(
        simpleTextFieldProperties = simpleProperties,
        modifier = modifier
            .focusRequester(focusRequester)
            .thenIf(
                condition = isClickable,
                ifTrue = {
                    semantics(mergeDescendants = true) {
                        // A null label gives an empty content description.
                        contentDescription = label ?: ""
                    }
                },
            ),
    )
}
