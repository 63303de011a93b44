@file:JvmName("AndesTextFieldCodeKt")
package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.innerBorder

/**
 * AndesTextFieldCode implementation. Creates an [AndesTextFieldBase] that shows one input box per character,
 * [maxLength] boxes in total.
 *
 * @param value                 The input text to be shown.
 * @param onValueChange         The callback that is triggered when the input service updates the text.
 * @param modifier              A composable [Modifier].
 * @param enabled               A boolean that sets the text field to be enabled or disabled.
 * @param andesTextFieldCodeStyle Override a subset of styles available for code text field.
 * @param size                  A [AndesTextFieldSize] representing the size of the text field.
 * @param header                The header to be displayed inside the input container.
 * @param readOnly              If true, the text cannot be modified by the text service.
 * @param footer                The footer to be displayed inside the input container.
 * @param keyboardOptions       Software keyboard options that contain configuration such as [KeyboardType] and [ImeAction].
 * @param keyboardActions       When the [ImeAction] is pressed, corresponding actions are send back.
 * @param onTextLayout         Callback that will be sent back when text layout is done
 * @param interactionSource    The [MutableInteractionSource] used to track the focus of the text field.
 * @param maxLength            The number of input boxes.
 *
 */

@Composable
fun AndesTextFieldCode(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    andesTextFieldCodeStyle: AndesTextFieldCodeStyle = LocalAndesTextFieldCodeStyle.current,
    size: AndesTextFieldSize = AndesTextFieldSize.Default,
    header: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    footer: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int
) {
    // Combines the local style, defaults built from size, and the explicit andesTextFieldCodeStyle
    // into the style used for size and colors below.
    val parentStyle = mergeStyles(
        LocalAndesTextFieldCodeStyle,
        AndesTextFieldCodeStyle(
            color = AndesTextFieldColors.Default,
            size = size
        ),
        andesTextFieldCodeStyle
    )

    // Focus is read from the same interactionSource passed to the base field, so the box cursor
    // follows the real input's focus.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // The base field's own cursor is made invisible. The visible cursor is drawn by
    // Modifier.cursor on the target box instead.
    val cursorBrush = SolidColor(Color.Transparent)

    val cursorColor = Color.Transparent

    // Keyed on maxLength and onValueChange so the filter never checks against a stale limit or
    // calls a stale callback.
    val onTextChange: (String) -> Unit = remember(maxLength, onValueChange) {
        {
            // An edit that would exceed maxLength is dropped whole, not cut down. Pasting 8
            // characters into a 6-box field leaves the value unchanged.
            if (it.length <= maxLength) {
                onValueChange(it)
            }
        }
    }

    val callback: (TextLayoutResult) -> Unit = remember(onTextLayout) {
        { result -> onTextLayout(result) }
    }

    AndesTextFieldBase(
        value = value,
        onValueChange = onTextChange,
        modifier = modifier,
        enabled = enabled,
        false,
        size = parentStyle.size,
        color = parentStyle.color,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        true,
        1,
        visualTransformation = VisualTransformation.None,
        onTextLayout = callback,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        header = header,
        readOnly = readOnly,
        false,
        false,
        false,
        footer = footer,
        placeholder = "",
        cursorColor = cursorColor,
        innerBox = { innerInput ->
            Box {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    // The real input stays in the layout so it keeps receiving keys and focus, and
                    // the boxes are drawn over it to show the characters.
                    innerInput()
                    AndesTextFieldCodeInput(
                        value = value,
                        focused = isFocused,
                        maxLength = maxLength,
                        enabled = enabled,
                        readOnly = readOnly,
                        size = parentStyle.size,
                        color = parentStyle.color
                    )
                }
            }
        }
    )
}

/**
 * Forwards to AndesTextFieldInputs with the same arguments.
 */
@Composable
fun AndesTextFieldCodeInput(
    value: String,
    focused: Boolean,
    maxLength: Int,
    enabled: Boolean = true,
    readOnly: Boolean,
    size: AndesTextFieldSize,
    color: AndesTextFieldColors
) {
    AndesTextFieldInputs(
        value = value,
        maxLength = maxLength,
        focused = focused,
        enabled = enabled,
        readOnly = readOnly,
        size = size,
        color = color
    )
}

@Composable
fun AndesTextFieldInputs(
    value: String,
    maxLength: Int,
    focused: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    size: AndesTextFieldSize,
    color: AndesTextFieldColors
) {
    Row(
        horizontalArrangement = Arrangement.Center
    ) {
        // A maxLength of zero or less renders no boxes.
        for (i in 0 until maxLength) {
            // The box that receives the next character, or the last box once the code is complete
            val isCurrentIndex = value.length == i || maxLength - 1 == i && value.length >= maxLength

            val modifier = Modifier
                .cursor(
                    isFocused = focused,
                    text = value,
                    color = color.cursorColor,
                    enabled = enabled,
                    isInputTarget = isCurrentIndex
                )
            val sizeModifier = Modifier
                .width(size.width)
                .height(size.height)

            val padding = PaddingValues(size.padding)
            val inputBoxState = color.state
            // Disabled takes precedence over readOnly, and both take precedence over the selected
            // highlight of the target box.
            val backgroundColor = when {
                !enabled -> inputBoxState.disabled
                readOnly -> color.readOnlyBackground
                else -> if (isCurrentIndex) inputBoxState.selected else inputBoxState.idle
            }
            val textColor = when {
                enabled -> color.enabledTextColor
                else -> color.disabledTextColor
            }
            val borderColor = when {
                enabled -> color.enabledBorderColor
                else -> color.disabledBorderColor
            }
            // The wider border follows the target box whether or not the field is focused, since
            // isCurrentIndex does not depend on focus.
            val borderWidth = if (isCurrentIndex) {
                size.focusedBorderWidth
            } else {
                size.borderWidth
            }

            InputBox(
                sizeModifier,
                modifier,
                i,
                value,
                padding,
                size.textStyle,
                backgroundColor,
                textColor,
                borderColor,
                borderWidth,
                size.cornerRadius
            )

            // Spacers go only between boxes, so n boxes get n - 1 gaps and none after the last.
            if (i < maxLength - 1) {
                Spacer(
                    modifier = Modifier.width(
                        if (maxLength == AndesTextFieldCodeAmount.SPACING_LARGE && i == 2) {
                            size.largeSpacing
                        } else {
                            size.spacing
                        }
                    )
                )
            }
        }
    }
}

/**
 * Draws one box of the code field: the character at index, or blank if the value is shorter than
 * that.
 */
@Composable
private fun InputBox(
    modifier: Modifier,
    textModifier: Modifier,
    index: Int,
    value: String,
    padding: PaddingValues,
    textStyle: AndesTextStyle,
    inputBoxBackgroundColor: Color,
    textColor: Color,
    borderColor: Color,
    borderSize: Float,
    cornerRadius: Dp
) {
    // Boxes at or past the end of the value show an empty string. With value "12", boxes 0 and 1
    // show "1" and "2" and the rest stay blank.
    val ch = if (index == value.length || index > value.length) "" else value[index].toString()

    val boxModifier = modifier.innerBorder(
        borderColor = borderColor,
        backgroundColor = inputBoxBackgroundColor,
        borderSize = borderSize,
        shape = RoundedCornerShape(cornerRadius)
    ).padding(padding)

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        AndesText(
            text = ch,
            modifier = textModifier,
            style = textStyle,
            color = textColor
        )
    }
}
