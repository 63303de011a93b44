/*
 * Renders the amount input as a Compose text field that shows the formatted TextFieldValue held in
 * valueState and hands every edit to an AmountValueChangeListener. That listener receives the
 * formatters, the callbacks and the shared multiline, last-value and numeric states. It is
 * remembered against the formatter, decimal and callback inputs, while isMultiline,
 * lastTextFieldValue and lastNumericValue are not keys, so a listener keeps the state objects it
 * was built with until a key changes. The field is single-line with a decimal keyboard and styled
 * by AmountFieldStyleUtils for the given size.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity

import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountValueFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.FormatterResult
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.AmountFieldStyleUtils
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Amount text field; when [showSuffix] is set, [suffix] is drawn in the decoration box next to the input
 * and the text is aligned to the end.
 */
@Composable
internal fun BasicTextField(
    readOnly: Boolean,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    onTextLayout: (TextLayoutResult) -> Unit,
    valueState: MutableState<FormatterResult>,
    valueFormatter: AmountValueFormatter,
    decimalPlaces: Int,
    onValueChange: (String) -> Unit,
    formatter: AmountFormatter,
    onCleanValueChange: (String?) -> Unit,
    showSuffix: Boolean,
    suffix: String?,
    size: AmountFieldSize,
    interactionSource: MutableInteractionSource,
    textColor: Color,
    isMultiline: MutableState<Boolean>,
    lastTextFieldValue: MutableState<TextFieldValue>,
    lastNumericValue: MutableState<Long>
) {
    // Drops the vertical part of the available scroll before it reaches the field.
    val nestedScrollConnection = object : NestedScrollConnection {
        // The returned Offset is what this connection consumes before the field does: all
        // horizontal delta and no vertical delta, so available (12, 30) returns (12, 0) and leaves
        // only the 30 on the y axis for the field.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            available.copy(y = 0f)

        // The remaining overrides delegate to the interface defaults, so flings and post-scroll
        // consume nothing here.
        override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset = super.onPostScroll(consumed, available, source)

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            super.onPostFling(consumed, available)
    }
    // Reading valueState during composition means that replacing its value recomposes the field
    // with the new text and selection.
    val internalTextFieldValue = valueState.value.textFieldValue

    // This call resolves to the Compose foundation overload that takes a TextFieldValue, not to
    // this function, because named arguments such as value and decorationBox exist only on that
    // overload.
    BasicTextField(
        value = internalTextFieldValue,
        onValueChange = remember(
            valueState,
            valueFormatter,
            decimalPlaces,
            onValueChange,
            formatter,
            onCleanValueChange
        ) {
            AmountValueChangeListener(
                valueFormatter = valueFormatter,
                decimalPlaces = decimalPlaces,
                onValueChange = onValueChange,
                formatter = formatter,
                onCleanValueChange = onCleanValueChange,
                valueState = valueState,
                isMultiline = isMultiline,
                lastTextFieldValue = lastTextFieldValue,
                lastNumericValue = lastNumericValue
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = imeAction
        ),
        enabled = true,
        modifier = Modifier
            .nestedScroll(connection = nestedScrollConnection),
        readOnly = readOnly,
        textStyle = AmountFieldStyleUtils.toTextStyle(size).copy(
            color = textColor,
            textAlign = if (showSuffix) TextAlign.End else TextAlign.Start
        ),
        keyboardActions = keyboardActions,
        singleLine = true,
        onTextLayout = onTextLayout,
        cursorBrush = SolidColor(FujiTheme.colors.interactiveIconDefaultAccent),
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            Box {
                // Box stacks its children from the top-start corner, so the suffix is drawn first
                // with end padding and the input is drawn over it. End-aligned text keeps the
                // typed digits on the side away from the suffix.
                if (showSuffix) {
                    FujiText(
                        text = FujiTextProperties(
                            text = suffix,
                            typographyToken = AmountFieldStyleUtils.toTypographyToken(size),
                            colorToken = FujiColorToken.TEXT_SECONDARY
                        ),
                        modifier = Modifier.padding(end = FujiTheme.spacing.spacing050)
                    )
                }
                // The decoration box must call innerTextField exactly once, or the editable text
                // is not shown.
                innerTextField()
            }
        }
    )
}
