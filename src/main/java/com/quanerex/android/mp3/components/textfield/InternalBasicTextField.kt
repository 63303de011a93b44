/*
 * Routes a Fuji text field's input to Compose's BasicTextField. The kind of input wrapper the
 * caller passes decides which BasicTextField overload runs. Every other argument reaches it
 * unchanged: style, keyboard options and actions, line limits, visual transformation, layout
 * callback, interaction source, cursor brush and decoration box. So both input kinds look and
 * behave the same. The maxLines default follows singleLine: 1 when singleLine is true, otherwise
 * Int.MAX_VALUE.
 */
@file:JvmName("InternalBasicTextFieldKt")

package com.quanerex.android.mp3.components.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The BasicTextField of a Fuji text field, for either input shape: a plain String with its
 * callback, or a TextFieldValue (with selection and composition) with its callback. A missing
 * callback leaves the field showing its value unchanged.
 */
@Composable
internal fun InternalBasicTextField(
    value: FujiTextFieldInputType,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    cursorBrush: Brush,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    // The two branches differ only in the type of the value and of its change callback. Any
    // parameter added to this function must be forwarded in both branches, or one input kind would
    // quietly ignore it. The callbacks are invoked with a safe call, so a null callback drops the
    // edit without throwing. The field then keeps showing whatever text or TextFieldValue the
    // caller passes in.
    when (value) {
        is FujiTextFieldInputType.StringInput -> BasicTextField(
            value = value.text,
            onValueChange = { value.onTextChange?.invoke(it) },
            modifier = modifier,
            enabled = enabled,
            textStyle = style,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox,
        )

        is FujiTextFieldInputType.ValueInput -> BasicTextField(
            value = value.value,
            onValueChange = { newValue: TextFieldValue -> value.onValueChange?.invoke(newValue) },
            modifier = modifier,
            enabled = enabled,
            textStyle = style,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox,
        )
    }
}
