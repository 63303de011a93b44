/*
 * Renders a text field by combining style layers, computing the input box height from a measured
 * text line, and handing the work to AndesTextFieldBase with an AndesTextFieldInput as its
 * content. The visible line count and the counter value are held here as remembered state. When
 * the text layout reports more lines than before, the field scrolls to the bottom. The counter
 * value is written back through onMaxCountChange, and scroll position and maximum are read on
 * every composition and passed down as plain integers.
 */
@file:JvmName("AndesTextFieldKt")
package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.input.VisualTransformation
import com.quanerex.android.andes.components.commons.mergeStyles
import kotlinx.coroutines.launch

/**
 * maxLines defaults to 1 for single-line fields and Int.MAX_VALUE otherwise. It reaches only
 * AndesTextFieldInput and the height calculation; AndesTextFieldBase receives singleLine and
 * minLines instead.
 */
@Composable
@Suppress("CyclomaticComplexMethodException")
internal fun AndesTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    style: AndesTextFieldStyle = TextFieldLocals.LocalTextFieldStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(TextFieldLocals.LocalTextFieldStyle.current.color.cursorColor),
    size: AndesTextFieldSize = AndesTextFieldSize.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    error: Boolean = false,
    isRequired: Boolean = false,
    isOptional: Boolean = false,
    hasCounter: Boolean = false,
    hint: (@Composable () -> Unit)? = null,
    auxiliaryText: (@Composable () -> Unit)? = null,
) {
    // Three layers go to mergeStyles: the composition-local style, a default built from
    // AndesTextFieldColors.Default and the size argument, and the caller's style. The result
    // supplies both the border settings and the typography used below.
    val mergedStyle = mergeStyles(
        TextFieldLocals.LocalTextFieldStyle,
        AndesTextFieldStyle(
            color = AndesTextFieldColors.Default,
            size = size,
        ),
        style,
    )
    // Holds the line count from the previous layout so onTextLayoutFinal can tell when the text
    // has grown. It starts at 1, so a first layout of three lines counts as growth.
    var lineCount by remember {
        mutableStateOf(1)
    }

    // Starts at 0 and changes only when AndesTextFieldInput calls onMaxCountChange.
    var maxCount by remember { mutableStateOf(0) }

    val scrollState: ScrollState = rememberScrollState()
    // Reading the scroll value and maximum during composition makes this function recompose when
    // they change. The input then receives current numbers.
    val scrollValue = scrollState.value
    val scrollMaxValue = scrollState.maxValue

    val coroutineScope = rememberCoroutineScope()

    var height = mergedStyle.size.height

    val textMeasurer = rememberTextMeasurer()
    // Measures with the field's own typography to get one line's height in pixels, which sizes
    // multi-line fields.
    val textMeasured: TextLayoutResult =
        textMeasurer.measure("", mergedStyle.size.typography.textStyle)
    val textHeight: Int = textMeasured.size.height

    // Multi-line fields grow to fit maxLines rows of text
    if (!singleLine && maxLines != 1) {
        // For example, if one line converts to 20 dp and maxLines is 3, the box becomes 60 dp tall
        // instead of the size's fixed height.
        height = intPxToDp(textHeight) * maxLines
    }

    // Calls the caller's callback first, then compares against the stored count. It scrolls only
    // when lines were added, so deleting text never jumps the view. It then stores the new count
    // either way.
    val onTextLayoutFinal: (TextLayoutResult) -> Unit = { textLayoutResult ->
        onTextLayout(textLayoutResult)

        if (textLayoutResult.lineCount > lineCount) {
            // scrollTo suspends, so it runs in the composition-bound scope rather than inside the
            // layout callback.
            coroutineScope.launch {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
        lineCount = textLayoutResult.lineCount
    }

    // The input is created with positiveFeedback, negativeFeedback and placeholder set to null,
    // and it receives the innerTextField that the base supplies to the content lambda.
    AndesTextFieldBase(
        borderSize = mergedStyle.size,
        borderColor = mergedStyle.color,
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        error = error,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayoutFinal,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        leadingIcon = leadingIcon,
        isRequired = isRequired,
        isOptional = isOptional,
        hasCounter = hasCounter,
        content = { innerTextField: @Composable () -> Unit ->
            AndesTextFieldInput(
                style = mergedStyle,
                error = error,
                enabled = enabled,
                readOnly = readOnly,
                interactionSource = interactionSource,
                borderWidth = mergedStyle.size.getInputTextBorderWidth(interactionSource),
                positiveFeedback = null,
                negativeFeedback = null,
                size = size,
                trailingIcon = trailingIcon,
                lineCount = lineCount,
                height = height,
                scrollState = scrollState,
                innerTextField = innerTextField,
                suffix = suffix,
                value = value,
                maxCount = maxCount,
                onMaxCountChange = { count: Int -> maxCount = count },
                prefix = prefix,
                onClick = onClick,
                isOptional = isOptional,
                hasCounter = hasCounter,
                placeholder = null,
                scrollMaxValue = scrollMaxValue,
                maxLines = maxLines,
                scrollValue = scrollValue,
            )
        },
        hint = hint,
        auxiliaryText = auxiliaryText,
    )
}
