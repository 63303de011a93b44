/*
 * Shows a modal bottom sheet with a multiline text field and a full-width button, seeded from the
 * initial text and config in InlineBottomSheetState. The text lives in one remembered
 * TextFieldValue, and the change handler, the keyboard Done action and the button click are each
 * built around that same state holder. The error and enabled flags are recomputed from the current
 * text on every recomposition, so the field styling and the button follow each keystroke.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsEventDispatcher
import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfieldBottomSheet
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.AmountFieldStateUpdater
import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AmountScreenPresetAction
import com.quanerex.android.amountscreen.presentation.compose.state.InlineBottomSheetState
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun AmountScreenInlineBottomSheet(state: InlineBottomSheetState) {
    // The cursor starts at the end of the initial text, or at 0 when initialText is null. Because
    // remember has no keys, a later change to state.initialText does not reset what the user has
    // typed.
    val textState = remember {
        mutableStateOf(
            TextFieldValue(
                text = state.initialText.orEmpty(),
                selection = TextRange(state.initialText.orEmpty().length)
            )
        )
    }

    // The limit is exclusive: with maxLength 10, ten characters are valid and the eleventh turns
    // the field into an error.
    val isError = textState.value.text.length > state.config.maxLength
    // This is captured once at first composition, so it keeps reflecting the starting text even
    // after the user edits or clears the field.
    val hasInitialText = remember { state.initialText?.isNotEmpty() == true }
    // With non-empty initial text, clearing the field still leaves the button enabled: the empty
    // text is not an error and hasInitialText stays true. Without initial text, whitespace-only
    // input keeps it disabled.
    val isButtonEnabled = !isError && (hasInitialText || textState.value.text.isNotBlank())
    val isButtonDisabled = !isButtonEnabled

    val eventDispatcher = getLocalEventDispatcher()
    // Keyed on the dispatcher, so the close handler is rebuilt only when the dispatcher instance
    // changes.
    val onActionClose = remember(eventDispatcher) {
        ContactsEventDispatcher(eventDispatcher, 3)
    }

    // isButtonEnabled is a key so the Done action is recreated with the current flag; without it,
    // the action would keep the value from its first composition.
    val onActionAccept = remember(isButtonEnabled, eventDispatcher) {
        AmountScreenPresetAction(isButtonEnabled, eventDispatcher, textState)
    }

    // No keys are needed, since textState is the same remembered holder for the life of this
    // composable.
    val onValueChange = remember {
        AmountFieldStateUpdater(2, textState)
    }

    // The enabled flag is not passed in here; the button's isDisabled property is what holds
    // clicks back while the text is invalid.
    val onButtonClick = remember(eventDispatcher) {
        BackPressListener(eventDispatcher, textState, 0)
    }

    val focusRequester = remember { FocusRequester() }

    val sheetState = rememberFujiBottomSheetState(
        initialValue = FujiBottomSheetStateValue.EXPANDED
    )

    FujiBottomSheet(
        properties = FujiBottomSheetProperties(
            type = FujiBottomSheetType.Modal(),
            state = sheetState,
            onActionCloseClick = onActionClose,
            headerContentProperties = FujiBottomSheetTitleProperties(
                text = state.config.title,
                hierarchy = FujiTitleHierarchy.PAGE_TITLE
            )
        )
    ) {

        // The Unit key runs this once, when the sheet content enters composition. It runs after
        // that composition, so the focusRequester modifier on the text field is already attached
        // when focus is requested.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FujiTheme.spacing.spacing400),
            verticalArrangement = Arrangement.Top
        ) {
            FujiTextField.Simple(
                FujiTextFieldProperties.Simple(
                    placeholder = state.config.placeholder,
                    value = textState.value,
                    textFieldState = if (isError) {
                        FujiTextFieldState.ERROR
                    } else {
                        FujiTextFieldState.DEFAULT
                    },
                    textFieldType = FujiTextFieldType.Multiline(),
                    errorMessage = if (isError) state.config.errorMessage else null,
                    fujiTextFieldLength = FujiTextFieldLength(
                        maxLength = state.config.maxLength,
                        showMaxCharacters = true
                    ),
                    onValueChange = onValueChange,
                    keyboardActions = KeyboardActions(onDone = onActionAccept)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
            )
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing600))
            FujiButton.Simple(
                properties = FujiButtonProperties.Simple(
                    title = state.config.buttonTitle,
                    fujiButtonSimpleSize = FujiButtonSimpleSize.LARGE,
                    fujiButtonSimpleHierarchy = FujiButtonSimpleHierarchy.LOUD,
                    isDisabled = isButtonDisabled,
                    onClick = onButtonClick
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The initial text here is 12 characters against a maxLength of 10, so the preview opens in the
 * error state with the button disabled.
 */
@Preview(name = "Add Message Bottom Sheet", showBackground = true)
@Composable
fun AmountScreenBottomSheetPreview() {
    FujiView {
        AmountScreenInlineBottomSheet(
            state = InlineBottomSheetState(
                config = InlineTextfieldBottomSheet(
                    title = "Simple state",
                    placeholder = "Default text",
                    maxLength = 10,
                    errorMessage = "Error",
                    buttonTitle = "Button"
                ),
                initialText = "Default text"
            )
        )
    }
}
