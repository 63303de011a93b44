/*
 * Composables that turn a SimpleInputScreen and its Button into Fuji design-system widgets: a
 * header with an optional subtitle, a text field and a full-width button. The caller owns the
 * current text and passes the same value to InputFieldContent and ButtonContent. Edits flow back
 * through onTextChange. Every click on the field's trailing content or on the button calls
 * executeAction with the tapped Action and that text. Focus is driven from outside through a
 * FocusRequester plus a signal value. Each composable draws nothing when the entity it needs is
 * null.
 */
package com.quanerex.android.one_experience.simpleinput.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.ActionTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.IconTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.KeyboardType
import com.quanerex.android.one_experience.simpleinput.di.SimpleInputModuleDispatcher
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen

/**
 * Title and subtitle are checked separately, so a screen can show either one, both or neither; a
 * null screen shows nothing.
 */
@Composable
fun HeaderContent(screen: SimpleInputScreen?) {
    val headerText = screen?.header
    if (headerText != null) {
        FujiTitle(
            properties = FujiTitleProperties(
                text = headerText.text,
                hierarchy = FujiTitleHierarchy.PAGE_TITLE
            ),
            modifier = Modifier.padding(top = 8.dp)
        )
    }

    val subtitleText = screen?.subtitle
    if (subtitleText != null) {
        // When the subtitle has no maxLines it gets 4 lines, and a missing or unrecognised color
        // name falls back to the primary text color.
        FujiText(
            properties = FujiTextProperties(
                text = subtitleText.text,
                style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                color = subtitleText.textColor.toFujiColor(),
                lines = subtitleText.maxLines ?: 4
            ),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Draws the text field only when the screen has a textInput. The field takes its content type,
 * length, keyboard, line mode and error state from that entity, the current text and the optional
 * validation message.
 */
@Composable
fun InputFieldContent(
    screen: SimpleInputScreen?,
    text: String,
    onTextChange: (String) -> Unit,
    focusRequester: FocusRequester,
    requestFocusSignal: Unit?,
    executeAction: (Action, String) -> Unit,
    validationHelperText: String? = null
) {
    val textInput = screen?.textInput
    if (textInput != null) {

        // Each new signal moves the focus to the input
        LaunchedEffect(requestFocusSignal) {
            // The effect runs again only when the key changes by equality. Because the key is a
            // Unit?, a second Unit in a row does not relaunch it. The value has to pass through
            // null between focus requests.
            if (requestFocusSignal != null) {
                focusRequester.requestFocus()
            }
        }

        // Copying the value into a local val lets the `is` checks below smart-cast it.
        val rightContent = textInput.rightContent
        // With a null maxCharacters the limit is Int.MAX_VALUE, so there is in effect no limit.
        // validationHelperText takes the place of the helper text. Any non-empty validation text
        // switches the state to ERROR, while an empty string shows as the message but keeps
        // DEFAULT. Only maxLines == 1 gives a single line; null or 3 gives Multiline with that
        // value.
        FujiTextField.Simple(
            properties = FujiTextFieldProperties.Simple(
                placeholderText = textInput.placeholder ?: "",
                value = text,
                contentType = when {
                    // This check comes first. Whenever the dispatcher says to hide the content for
                    // the current text, no button or icon is shown, whatever rightContent holds.
                    SimpleInputModuleDispatcher.shouldHideRightTextFieldContent(text) -> FujiTextFieldContentType.TextOnly
                    rightContent is ActionTextFieldContent -> FujiTextFieldContentType.Button(
                        text = rightContent.text,
                        onClick = { executeAction(rightContent, text) }
                    )
                    // The icon is drawn at the left position. Tapping it calls executeAction with
                    // the text as it was when the field was last composed.
                    rightContent is IconTextFieldContent -> FujiTextFieldContentType.Icon(
                        icon = FujiImageSource.Icon.Custom(iconPath = rightContent.icon),
                        position = FujiTextFieldIconPosition.LEFT,
                        onClickIcon = { executeAction(rightContent, text) }
                    )
                    else -> FujiTextFieldContentType.TextOnly
                },
                enabled = true,
                length = FujiTextFieldLength(maxCharacters = textInput.maxCharacters ?: Int.MAX_VALUE, showCounter = false),
                keyboardType = when (textInput.keyboardType) {
                    // This `when` is an exhaustive expression, so adding a KeyboardType value
                    // means adding a branch here.
                    KeyboardType.NUMERIC -> FujiTextFieldKeyboardType.NUMBER
                    KeyboardType.TEXT_MULTILINE, KeyboardType.TEXT_SINGLELINE -> FujiTextFieldKeyboardType.DEFAULT
                },
                readOnly = false,
                onChangeValue = onTextChange,
                message = validationHelperText ?: textInput.helperText,
                type = if (textInput.maxLines == 1) FujiTextFieldType.SingleLine else FujiTextFieldType.Multiline(maxLines = textInput.maxLines),
                state = if (validationHelperText.isNullOrEmpty()) FujiTextFieldState.DEFAULT else FujiTextFieldState.ERROR
            ),
            modifier = Modifier
                .padding(top = 24.dp)
                .focusRequester(focusRequester = focusRequester)
        )
    }
}

/**
 * Draws a full-width button whose action gets the current text. The button is disabled while that
 * text is blank.
 */
@Composable
fun ButtonContent(
    button: Button?,
    text: String,
    executeAction: (Action, String) -> Unit,
    isLoading: Boolean = false
) {
    if (button != null) {
        // Style and size are matched by enum name. A null or unlisted name gives LOUD and LARGE,
        // so TRANSPARENT maps to MUTE but an unknown style maps to LOUD. isDisabled is true for ""
        // and for "   ". isLoading shows an indeterminate spinner; otherwise loading is null.
        FujiButton.Simple(
            properties = FujiButtonProperties.Simple(
                text = button.text,
                hierarchy = when (button.style?.name) {
                    "TRANSPARENT" -> FujiButtonSimpleHierarchy.MUTE
                    "QUIET" -> FujiButtonSimpleHierarchy.QUIET
                    "LOUD" -> FujiButtonSimpleHierarchy.LOUD
                    else -> FujiButtonSimpleHierarchy.LOUD
                },
                size = when (button.size?.name) {
                    "MEDIUM" -> FujiButtonSimpleSize.MEDIUM
                    "SMALL" -> FujiButtonSimpleSize.SMALL
                    "LARGE" -> FujiButtonSimpleSize.LARGE
                    else -> FujiButtonSimpleSize.LARGE
                },
                width = FujiButtonSimpleWidth.FULL,
                isDisabled = text.isBlank(),
                onClick = { executeAction(button, text) },
                loading = if (isLoading) FujiButtonLoading.Indeterminate else null,
            ),
        )
    }
}

/**
 * Maps a known text color token name to a FujiColorToken. A null or unmatched string gives
 * TEXT_PRIMARY, so "andes-color-text-secondary" becomes TEXT_SECONDARY but "secondary" becomes
 * TEXT_PRIMARY.
 */
private fun String?.toFujiColor(): FujiColorToken {
    return when (this) {
        "andes-color-text-primary" -> FujiColorToken.TEXT_PRIMARY
        "andes-color-text-secondary" -> FujiColorToken.TEXT_SECONDARY
        "andes-color-text-accent" -> FujiColorToken.TEXT_ACCENT
        "andes-color-text-inverse" -> FujiColorToken.TEXT_INVERSE
        "andes-color-text-disabled" -> FujiColorToken.TEXT_DISABLED
        "andes-color-text-link-default" -> FujiColorToken.TEXT_LINK_DEFAULT
        "andes-color-text-link-hover" -> FujiColorToken.TEXT_LINK_HOVER
        "andes-color-text-link-active" -> FujiColorToken.TEXT_LINK_ACTIVE
        "andes-color-text-link-inverse" -> FujiColorToken.TEXT_LINK_ACTIVE_INVERSE
        else -> FujiColorToken.TEXT_PRIMARY
    }
}
