/*
 * Immutable settings for a deprecated search box, where the typed text and its change callback
 * travel together in one inputType. The primary constructor takes that input type directly. Three
 * secondary constructors build it for the caller: two wrap a plain String and a String callback in
 * StringInput, and one wraps a TextFieldValue and its callback in ValueInput. The
 * String-placeholder constructor also builds the placeholder composable and reuses the placeholder
 * text as the accessibility text.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldInputType

/**
 * Because this is a data class holding lambdas, equality and hashing compare the placeholder and
 * callbacks as objects. Two instances built with separately created lambdas are therefore unequal
 * even when their other fields match.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
public data class FujiSearchBoxProperties(
    val placeholder: @Composable () -> Unit,
    val inputType: FujiTextFieldInputType,
    val accessibilityText: String,
    val size: FujiSearchBoxSize = FujiSearchBoxSize.MEDIUM,
    val withStroke: Boolean = true,
    val state: FujiSearchBoxState = FujiSearchBoxState.Expanded,
    val onClick: (() -> Unit)? = null,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    /**
     * Takes a custom placeholder composable and plain String text, wrapped in StringInput. A null
     * onTextChange is passed through unchanged, and text defaults to an empty string.
     */
    public constructor(
        placeholder: @Composable () -> Unit,
        text: String = "",
        accessibilityText: String,
        size: FujiSearchBoxSize = FujiSearchBoxSize.MEDIUM,
        withStroke: Boolean = true,
        state: FujiSearchBoxState = FujiSearchBoxState.Expanded,
        onTextChange: ((String) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) : this(
        placeholder = placeholder,
        inputType = FujiTextFieldInputType.StringInput(
            text = text,
            onTextChange = onTextChange,
        ),
        accessibilityText = accessibilityText,
        size = size,
        withStroke = withStroke,
        state = state,
        onClick = onClick,
        keyboardActions = keyboardActions,
    )

    /**
     * The placeholder lambda captures the size given here, so copy(size = ...) changes the box
     * size but not the placeholder's text style. The same string is used as accessibilityText, so
     * placeholder "Search" also yields accessibilityText "Search".
     */
    public constructor(
        placeholder: String,
        text: String = "",
        size: FujiSearchBoxSize = FujiSearchBoxSize.MEDIUM,
        withStroke: Boolean = true,
        state: FujiSearchBoxState = FujiSearchBoxState.Expanded,
        onTextChange: ((String) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) : this(
        placeholder = {
            FujiText(
                properties = FujiTextProperties(
                    text = placeholder,
                    style = size.textStyle,
                    color = FujiColorToken.TEXT_SECONDARY,
                    lineLimit = 1,
                    overflow = TextOverflow.Visible,
                ),
            )
        },
        inputType = FujiTextFieldInputType.StringInput(text = text, onTextChange = onTextChange),
        accessibilityText = placeholder,
        size = size,
        withStroke = withStroke,
        state = state,
        onClick = onClick,
        keyboardActions = keyboardActions,
    )

    /**
     * Uses a TextFieldValue, which carries selection and composition along with the text, so
     * callers can control the cursor. Its callback receives the whole value rather than only the
     * String.
     */
    public constructor(
        placeholder: @Composable () -> Unit,
        value: TextFieldValue,
        accessibilityText: String,
        size: FujiSearchBoxSize = FujiSearchBoxSize.MEDIUM,
        withStroke: Boolean = true,
        state: FujiSearchBoxState = FujiSearchBoxState.Expanded,
        onValueChange: ((TextFieldValue) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) : this(
        placeholder = placeholder,
        inputType = FujiTextFieldInputType.ValueInput(value = value, onValueChange = onValueChange),
        accessibilityText = accessibilityText,
        size = size,
        withStroke = withStroke,
        state = state,
        onClick = onClick,
        keyboardActions = keyboardActions,
    )
}
