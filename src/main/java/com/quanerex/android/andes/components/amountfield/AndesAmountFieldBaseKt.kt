/*
 * Draws a money-amount input on top of BasicTextField. Every edit and every incoming value passes
 * through sanitizeAmount, which applies the resolved fraction digits and entry mode. The result is
 * shown through ThousandsSeparatorFormatter as a visual transformation, so the stored text stays
 * unformatted. The decoration draws a currency prefix, a placeholder, the inner field and optional
 * trailing content. It reports the measured prefix and trailing widths back into state, and
 * calculateShrunkSize turns those widths, the formatted text and the base size into the sizes the
 * field and decoration use. A Helper below the field takes its colour and hierarchy from the error
 * and warning flags.
 */
@file:JvmName("AndesAmountFieldBaseKt")
package com.quanerex.android.andes.components.amountfield

import com.quanerex.android.andes.components.utils.componentName
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.country.EntryMode
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.helper.AndesHelperColor
import com.quanerex.android.andes.components.helper.AndesHelperHierarchy
import com.quanerex.android.andes.components.helper.AndesHelperSize
import com.quanerex.android.andes.components.helper.AndesHelperStyle
import com.quanerex.android.andes.components.helper.LocalAndesHelperStyle
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.textfield.AndesField

/**
 * The field keeps no text of its own. Each composition rebuilds it from value, so the caller must
 * store what onValueChange delivers and pass it back, or the edit is lost.
 */
@Composable
internal fun AndesAmountFieldBase(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    limit: Int?,
    currencyDisplay: CurrencyDisplay,
    readOnly: Boolean,
    entryMode: EntryMode,
    isError: Boolean,
    isWarning: Boolean,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    onTextLayout: (TextLayoutResult) -> Unit,
    interactionSource: MutableInteractionSource,
    size: AmountFieldSize,
    trailingContent: (@Composable () -> Unit)?,
    helperContent: (@Composable () -> Unit)?,
    labelContent: (@Composable () -> Unit)?,
    currencyContentDescription: String?,
    style: AndesAmountFieldStyle,
) {
    // Three sources are combined: the ambient LocalAndesAmountFieldStyle, a style built from the
    // size, currency and country parameters, and the caller's style. Everything below reads size,
    // currency, country and color from this merged result, not from the raw parameters.
    val mergedStyle = mergeStyles(
        LocalAndesAmountFieldStyle,
        AndesAmountFieldStyle(
            size = size,
            currency = currency,
            country = country
        ),
        style
    )
    // Focus comes from the same interaction source that the text field uses.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // A negative or missing limit falls back to the currency's own fraction digits
    val fractionDigits = remember(mergedStyle.currency, limit) {
        // For example, limit 0 allows no decimals, limit 3 allows three, and null or -1 with a
        // currency of 2 fraction digits gives 2.
        if (limit != null && limit >= 0) {
            limit
        } else {
            // coerceAtLeast keeps a negative currency setting from producing a negative digit
            // count, so the result is never below zero.
            mergedStyle.currency.fractionDigits.coerceAtLeast(0)
        }
    }

    BoxWithConstraints(modifier = componentName(modifier, true, "AndesAmountField")) {
        // Keyed on currency, display mode and size, so any change resets the width to 0 until the
        // prefix Row reports its new measurement through onSizeChanged.
        var prefixWidth by remember(mergedStyle.currency, currencyDisplay, mergedStyle.size) { mutableStateOf(0) }
        // Keyed on size only. The value is written by the trailing Row's onSizeChanged callback.
        var trailingWidth by remember(mergedStyle.size) { mutableStateOf(0) }
        val separators = mergedStyle.country
        // Remembered per separator pair, so the same transformation instance is reused until
        // either separator changes.
        val formatter = remember(separators.thousandsSeparator, separators.decimalSeparator) {
            ThousandsSeparatorFormatter(separators.thousandsSeparator, separators.decimalSeparator)
        }
        val clipboardManager = clipboardManager()
        // Holds the raw text from the previous edit and is passed to sanitizeAmount as the prior
        // value. remember has no key here, so later changes to value from the caller do not reset
        // it.
        var preFormattedValue by remember { mutableStateOf(value) }
        // The caller's value is sanitized again at composition, so text set from outside also
        // follows the digit limit and entry mode.
        val newValue = sanitizeAmount(value, preFormattedValue, clipboardManager, fractionDigits, entryMode)
        // The formatted string, with its separators, is measured rather than the raw digits,
        // because that is the text actually drawn.
        val shrunkSize = calculateShrunkSize(
            formatter.transformText(newValue).toString(),
            prefixWidth,
            trailingWidth,
            mergedStyle.size
        )

        // The selection is rebuilt at the end of the text on every composition, so the cursor
        // always sits after the last character.
        val textFieldValue = TextFieldValue(
            text = newValue,
            selection = TextRange(newValue.length)
        )

        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = imeAction
        )

        val colors = mergedStyle.color

        // In the edit callback, sanitizing runs before preFormattedValue is overwritten, so it
        // compares against the previous raw text. The unsanitized raw text is what gets stored for
        // the next edit.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { fieldValue ->
                val sanitized = sanitizeAmount(
                    fieldValue.text,
                    preFormattedValue,
                    clipboardManager,
                    fractionDigits,
                    entryMode
                )
                preFormattedValue = fieldValue.text
                onValueChange(sanitized)
            },
            modifier = Modifier.semantics { }.testTag("AndesAmountFieldInput"),
            enabled = true,
            readOnly = readOnly,
            textStyle = shrunkSize.textfieldTextStyle.textStyle.copy(
                // The style has one placeholder colour, used focused or not.
                color = if (newValue.isNotBlank()) {
                    colors.textColor
                } else {
                    colors.placeholderColor
                }
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = formatter,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = colors.cursorBrush,
            decorationBox = { innerTextField ->
                val helper: (@Composable () -> Unit)? = if (helperContent != null) {
                    {
                        // The helper is spaced below the field by the size's textSpacing.
                        Helper(mergedStyle.size.textSpacing, helperContent, isError, isWarning)
                    }
                } else {
                    null
                }
                AndesField(
                    Modifier,
                    mergedStyle.size.labelTextStyle,
                    true,
                    labelContent,
                    helper,
                ) {
                    // The decoration gets the merged style overridden with the shrunk size, so
                    // prefix, placeholder and trailing text scale with the input. The width
                    // callbacks write state owned above, which recomposes the field and recomputes
                    // shrunkSize.
                    AndesAmountFieldDecorationBox(
                        value = newValue,
                        onPrefixWidthChange = { prefixWidth = it },
                        onTrailingWidthChange = { trailingWidth = it },
                        style = mergedStyle.mergeStyles(AndesAmountFieldStyle(size = shrunkSize)),
                        innerTextField = innerTextField,
                        trailingContent = trailingContent,
                        isFocused = isFocused,
                        isBlank = newValue.isBlank(),
                        currencyDisplay = currencyDisplay,
                        entryMode = entryMode,
                        fractionDigits = fractionDigits,
                        currencyContentDescription = currencyContentDescription,
                    )
                }
            },
        )
    }
}

/**
 * Lays out, in one vertically centred Row, the currency prefix, the value area with its
 * placeholder, and the optional trailing content.
 */
@Composable
private fun AndesAmountFieldDecorationBox(
    value: String,
    onPrefixWidthChange: (Int) -> Unit,
    onTrailingWidthChange: (Int) -> Unit,
    style: AndesAmountFieldStyle,
    innerTextField: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    isFocused: Boolean,
    isBlank: Boolean,
    currencyDisplay: CurrencyDisplay,
    entryMode: EntryMode,
    fractionDigits: Int?,
    currencyContentDescription: String?,
) {
    val size = style.size
    val colors = style.color
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This computed description is used only when the caller passes no
        // currencyContentDescription.
        val prefixContentDescription = getPrefixContentDescription(style.currency)
        // Currency prefix: optional icon followed by the currency text
        Row(
            modifier = Modifier
                .onSizeChanged { onPrefixWidthChange(it.width) }
                .clearAndSetSemantics {
                    contentDescription = currencyContentDescription ?: prefixContentDescription
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The prefix takes the value's colour once an amount is typed, the placeholder's before.
            val prefixColor = if (!isBlank) {
                colors.textColor
            } else {
                colors.placeholderColor
            }
            CompositionLocalProvider(LocalAndesTextStyle provides size.prefixTextStyle.copy(color = prefixColor)) {
                // The icon is drawn only when Icon display is chosen and the currency has one;
                // otherwise only the text below appears.
                if (currencyDisplay == CurrencyDisplay.Icon && style.currency.icon != null) {
                    // DpSize.Unspecified is provided as the ambient icon size, while the icon is
                    // also given style.iconStyle directly.
                    CompositionLocalProvider(LocalAndesIconStyle provides AndesIconStyle(DpSize.Unspecified)) {
                        AndesIcon(
                            style.currency.icon,
                            contentDescription = null,
                            iconStyle = style.iconStyle
                        )
                        Spacer(modifier = Modifier.width(style.size.iconSpacing))
                    }
                }
                val currency = style.currency
                AndesText(
                    text = when (currencyDisplay) {
                        CurrencyDisplay.Code -> currency.isoValue
                        CurrencyDisplay.Symbol -> currency.symbol
                        // For a currency with symbol "$" and ISO value "USD", this shows "$ USD".
                        CurrencyDisplay.SymbolAndCode -> "${currency.symbol} ${currency.isoValue}"
                        // In Icon mode the symbol text still follows the icon. If the currency has
                        // no icon, the symbol is shown alone.
                        CurrencyDisplay.Icon -> currency.symbol
                    },
                    style = style.prefixTextStyle,
                )
            }
            // This spacer is always placed after the prefix, even when no icon is drawn.
            Spacer(modifier = Modifier.width(size.iconSpacing))
        }

        val decimalSeparator = style.country.decimalSeparator
        // Entering from the decimals with 2 fraction digits and a ',' separator, this gives "0,00".
        // Entering from the fraction shows "0".
        val placeholder = if (entryMode == EntryMode.FROM_DECIMALS && fractionDigits != null && fractionDigits > 0) {
            "0" + decimalSeparator + "0".repeat(fractionDigits)
        } else {
            "0"
        }
        // weight with fill false lets the value area shrink to fit without stretching. With
        // trailing content it is sized to its minimum intrinsic width, so the trailing Row sits
        // right after the text. Accessibility reads the raw value, or the placeholder when the
        // value is blank, never the formatted text.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .then(if (trailingContent != null) Modifier.width(IntrinsicSize.Min) else Modifier)
                .clearAndSetSemantics { contentDescription = value.ifBlank { placeholder } },
        ) {
            // Box stacks its children, so the placeholder is drawn beneath the empty inner field
            // only while the value is blank.
            if (isBlank) {
                // Inside this branch isBlank is true, so this expression always resolves to
                // placeholderColor.
                val placeholderColor = if (!isBlank) {
                    colors.textColor
                } else {
                    colors.placeholderColor
                }
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.textfieldTextStyle.copy(color = placeholderColor)
                ) {
                    AndesText(
                        text = placeholder,
                        style = style.textFieldTextStyle,
                    )
                }
            }
            innerTextField()
        }

        // The trailing width is reported only while trailing content is present.
        if (trailingContent != null) {
            Row(
                modifier = Modifier.onSizeChanged { onTrailingWidthChange(it.width) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(size.iconSpacing))
                // Like the prefix, trailing content switches from the placeholder colour to the
                // text colour once an amount is entered.
                val trailingColor = if (!isBlank) {
                    colors.textColor
                } else {
                    colors.placeholderColor
                }
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.suffixTextStyle.copy(color = trailingColor)
                ) {
                    trailingContent()
                }
            }
        }
    }
}

/**
 * Supplies the helper style through LocalAndesHelperStyle, so the caller's content picks it up
 * without taking it as parameters.
 */
@Composable
private fun Helper(
    topPadding: Dp,
    content: @Composable () -> Unit = {},
    negative: Boolean,
    caution: Boolean,
) {
    // negative takes precedence over caution: both true gives the negative colour, and neither
    // gives informative.
    val helperColor = if (negative) {
        AndesHelperColor.negative()
    } else if (caution) {
        AndesHelperColor.caution()
    } else {
        AndesHelperColor.informative()
    }
    // Only negative gets PARENT; caution and the plain case both get CHILD. The style's last
    // argument is true when either flag is set.
    val hierarchy = if (negative) {
        AndesHelperHierarchy.PARENT
    } else if (caution) {
        AndesHelperHierarchy.CHILD
    } else {
        AndesHelperHierarchy.CHILD
    }
    Box(
        modifier = Modifier.padding(top = topPadding)
    ) {
        CompositionLocalProvider(
            LocalAndesHelperStyle provides AndesHelperStyle(helperColor, AndesHelperSize.default(), hierarchy, negative || caution)
        ) {
            content()
        }
    }
}

/**
 * Reads the clipboard service from the current Context. It only reads a composition local, which
 * is why it can be marked ReadOnlyComposable.
 */
@Composable
@ReadOnlyComposable
private fun clipboardManager() = LocalContext.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
