/*
 * Renders a money entry row with a currency label, a formatted amount text field and an optional
 * suffix, and an error, caution or custom helper line beneath it. The caller's raw string is
 * formatted by an AmountValueFormatter built from the resolved country, decimal count and maximum.
 * That result lives in local state, is shared with the text field content, and is echoed to an
 * AmountFormatter chosen by input mode. Widths measured from the label and suffix feed back into
 * calculateShrunkSize, so the type size can settle over more than one composition. While the view
 * state is loading, the text toolbar is swapped for a hidden one.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldStyle
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountInputMode
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Currency2
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.CurrencyFormat
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.LocalAmountFieldStyle
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountValueFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountFieldFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.DecimalInputFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.FormatterConfig
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.LocalHelperTextStyle
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.toTypographyToken
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.calculateShrunkSize

/**
 * Custom amount field with a paste-aware text toolbar.
 *
 * Layout structure (vertical):
 *  - Top row: Currency label + text field with auto-size shrinking + optional suffix text
 *  - Bottom: Helper content or error message
 *
 * @param value Current field value as a string
 * @param onValueChange Called when input changes
 * @param onTextPasted Called with pasted text
 * @param modifier Modifier to be applied to the field container
 * @param currency Currency to display
 * @param maxLength Number of decimal places; when null or negative, the currency's decimal places are used
 * @param maxValue Maximum allowed monetary amount
 * @param helperText Error message displayed below the field when the amount was exceeded
 * @param readOnly Whether the field is read-only
 * @param isError Whether the field is in error state
 * @param isWarning Whether the field is in warning state
 * @param imeAction IME action for keyboard
 * @param keyboardActions Actions for keyboard
 * @param onTextLayout Callback for text layout result
 * @param interactionSource MutableInteractionSource for handling interactions
 * @param style Overrides the default style (size, currency, country). CurrencyFormat and inputMode are independent
 * @param currencyFormat Format for the currency label display
 * @param country Regional format (decimal/thousands separators)
 * @param inputMode Input behavior mode
 * @param size Field size
 * @param trailingContent Optional composable displayed below the field when the amount was not exceeded
 * @param suffix Optional text rendered to the right of the text field
 * @param onFocusChange Called when the field gains or loses focus, useful for updating external state
 */
@Composable
fun CustomAmountField(
    value: String,
    onValueChange: (String) -> Unit,
    onTextPasted: (String) -> Unit,
    modifier: Modifier = Modifier,
    currency: Currency2 = Currency2.unspecified,
    maxLength: Int? = null,
    maxValue: String? = null,
    helperText: String? = null,
    readOnly: Boolean = false,
    isError: Boolean = false,
    isWarning: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AmountFieldStyle = LocalAmountFieldStyle.current,
    currencyFormat: CurrencyFormat = CurrencyFormat.unspecified,
    country: Country = Country.unspecified,
    inputMode: AmountInputMode = AmountInputMode.unspecified,
    size: AmountFieldSize = AmountFieldSize.medium,
    trailingContent: @Composable (() -> Unit)? = null,
    suffix: String? = null,
    onFocusChange: (Boolean) -> Unit = {}
) {
    // Besides choosing the toolbar, isLoading is a remember key for the decimal count and for
    // amountFieldFormatter. Entering or leaving the loading state therefore builds a new formatter
    // and, through the keys below, resets formatterResult to a freshly formatted initial state.
    val isLoading = FujiViewState.get() == FujiViewState.Loading::class
    val baseTextToolbar = LocalTextToolbar.current
    // Set from the paste-aware toolbar's callback
    val textToolbarDismissRequested = remember { mutableStateOf(false) }
    // Wrap the base toolbar; used outside the loading state
    val pasteAwareTextToolbar = remember(baseTextToolbar) {
        // The callback only sets textToolbarDismissRequested to true; the flag is handed to
        // AmountFieldTextFieldContent, which reads it. The wrapper is re-created only when the
        // ambient toolbar instance changes.
        PasteAwareTextToolbar(baseTextToolbar) { textToolbarDismissRequested.value = true }
    }
    // Toolbar used during loading
    val hiddenTextToolbar = remember { HiddenTextToolbar() }
    // Chosen on each composition, then installed as LocalTextToolbar around the text field only,
    // so the currency label and suffix keep the ambient toolbar.
    val effectiveTextToolbar = if (isLoading) hiddenTextToolbar else pasteAwareTextToolbar
    // Notify callers when focus changes
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Also runs on first composition, so callers get an initial false before any focus change,
    // then one call per change of the focus flag.
    LaunchedEffect(isFocused) { onFocusChange(isFocused) }
    // Merge the parameter-based style with [style]
    val mergedStyle = LocalAmountFieldStyle.mergeStyles(
        AmountFieldStyle(size = size, currency = currency, country = country),
        style
    )
    // Currency and country are read from the merged style rather than straight from the
    // parameters, so the values used can differ from the currency or country arguments.
    val resolvedCurrency = mergedStyle.currency
    val resolvedCountry = mergedStyle.country
    // Decimal places: explicit maxLength, else the currency's, else 0
    val autoSetDecimals = remember(resolvedCurrency, maxLength, isLoading) {
        // Worked cases: maxLength 2 gives 2; maxLength null or -1 with a currency reporting 2
        // decimal places gives 2; both negative gives 0. maxLength 0 is honoured and forces whole
        // numbers.
        if (maxLength != null && maxLength >= 0) {
            maxLength
        } else if (resolvedCurrency.decimalPlaces >= 0) {
            resolvedCurrency.decimalPlaces
        } else {
            0
        }
    }
    val amountFieldFormatter =
        remember(resolvedCountry, autoSetDecimals, maxValue, isLoading) {
            // Recreated whenever country, decimal count, maxValue or loading state changes. Every
            // later remember below is keyed on this instance, so one change here rebuilds the
            // input mode, the AmountFormatter, the initial state and formatterResult together.
            AmountValueFormatter(resolvedCountry, autoSetDecimals, maxValue)
        }
    // Resolve [inputMode]; anything other than fromDecimals falls back to fromFraction
    val internalInputMode = remember(inputMode, amountFieldFormatter) {
        // Only an explicit fromDecimals survives; unspecified or any other mode becomes
        // fromFraction, which also selects the plain "0" placeholder further down.
        if (inputMode == AmountInputMode.fromDecimals) AmountInputMode.fromDecimals else AmountInputMode.fromFraction
    }
    // Both branches receive an identical FormatterConfig copied from amountFieldFormatter
    // (decimals, maximum, decimal and thousands separators), so the mode decides only which
    // formatter class interprets input.
    val amountFormatter: AmountFormatter = remember(internalInputMode, amountFieldFormatter) {
        if (internalInputMode == AmountInputMode.fromDecimals) {
            AmountFieldFormatter(
                FormatterConfig(
                    amountFieldFormatter.maxDecimals,
                    amountFieldFormatter.maxValue,
                    amountFieldFormatter.country.decimalSeparator,
                    amountFieldFormatter.country.thousandsSeparator
                )
            )
        } else {
            DecimalInputFormatter(
                FormatterConfig(
                    amountFieldFormatter.maxDecimals,
                    amountFieldFormatter.maxValue,
                    amountFieldFormatter.country.decimalSeparator,
                    amountFieldFormatter.country.thousandsSeparator
                )
            )
        }
    }
    // Formats value as it is when the formatter is built. Because value is not a key, later value
    // changes are not seen here; the sync effect below handles them.
    val initialFieldState = remember(amountFieldFormatter) {
        amountFieldFormatter.format(internalInputMode, value)
    }
    // Notify formatter of the initial state when it's created/changed
    LaunchedEffect(initialFieldState, amountFieldFormatter) {
        // Keyed on both, so the AmountFormatter built alongside the current amountFieldFormatter
        // receives the starting result once each time the formatter chain is rebuilt.
        amountFormatter.onResult(initialFieldState)
    }
    // Holds the live formatter result shared with the text field content. A new
    // amountFieldFormatter discards this state and restarts it from initialFieldState.
    val formatterResult = remember(amountFieldFormatter) { mutableStateOf(initialFieldState) }
    // Sync when external value changes
    LaunchedEffect(value, initialFieldState) {
        // Reformats only when the caller's value differs from the cleanValue already held. A
        // caller that echoes back the current cleanValue causes no second format and no extra
        // onResult call.
        if (value != formatterResult.value.cleanValue) {
            val result = amountFieldFormatter.format(internalInputMode, value)
            formatterResult.value = result
            amountFormatter.onResult(result)
        }
    }
    // Measured widths of the currency label and the suffix, used for auto-sizing
    val preDesignatorWidth = remember { mutableStateOf(0) }
    // Both widths start at 0 and are written from onSizeChanged after layout. The first
    // composition therefore sizes the text without them, and the label width falls back to 80dp
    // below.
    val supportingTextWidth = remember { mutableStateOf(0) }
    // These two states are passed to the text field content as textFieldValue and previousHashCode
    // respectively. They are remembered without keys, so they survive formatter rebuilds and
    // loading toggles.
    val selection = remember { mutableStateOf(TextFieldValue(text = "")) }
    val textFieldValue = remember { mutableStateOf(0L) }
    // Empty when either the raw value or the formatted display text is empty; this drives the
    // secondary colour for both the label and the field.
    val isEmpty = value.isEmpty() || formatterResult.value.textFieldValue.text.isEmpty()
    // The helper turns negative either from the caller's isError flag or when the formatter
    // reports that the maximum was exceeded.
    val showError = isError || formatterResult.value.wasExceeded
    val textColor = if (isEmpty) FujiTheme.colors.textSecondary else FujiTheme.colors.textPrimary

    val shape = RoundedCornerShape(FujiTheme.borders.radius400)

    // The constraints scope is passed to calculateShrunkSize so the available width can be weighed
    // against the text and the reserved start and end widths.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Fallback reserve for the currency label until its real width is measured; at density
        // 2.0, for example, this is 160 px. Once the label reports a width above zero, the
        // measured width is used instead.
        val preDesignatorWidthPx = with(LocalDensity.current) { 80.dp.toPx() }.toInt()
        val resolvedPreDesignatorWidth = if (preDesignatorWidth.value > 0) {
            preDesignatorWidth.value
        } else {
            preDesignatorWidthPx
        }
        val fixedStart =
            resolvedPreDesignatorWidth
        val fixedMax =
            supportingTextWidth.value
        // The result sets the label typography through toTypographyToken and is passed to the text
        // field content. Its keyName also picks the suffix typography, so all three parts change
        // size together. The label width it receives comes from the label drawn at the previous
        // size, so a size change can trigger another measure-and-compose pass.
        val autoSize = calculateShrunkSize(
            boxWithConstraintsScope = this@BoxWithConstraints,
            text = formatterResult.value.textFieldValue.text,
            fixedStart = fixedStart,
            fixedEnd = fixedMax,
            fontSize = size
        )

        Column(modifier = Modifier.fillMaxWidth()) {
            // clip comes before fujiSkeletonable in the chain, so whatever that modifier draws is
            // cut to the rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .fujiSkeletonable(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With isoCurrency the label is the ISO value, a space, then the symbol. crypto
                // shows the ISO value just as iso does, and unspecified falls through to the
                // symbol.
                val currencyLabel = when (currencyFormat) {
                    CurrencyFormat.currency -> resolvedCurrency.symbol
                    CurrencyFormat.iso -> resolvedCurrency.isoValue
                    CurrencyFormat.isoCurrency -> "${resolvedCurrency.isoValue} ${resolvedCurrency.symbol}"
                    CurrencyFormat.crypto -> resolvedCurrency.isoValue
                    else -> resolvedCurrency.symbol
                }

                // Mirrors textColor as a token because FujiText takes a colour token here. An
                // empty field therefore shows the label in the secondary colour too.
                val prefixColor = if (textColor == FujiTheme.colors.textPrimary) {
                    FujiColorToken.TEXT_PRIMARY
                } else {
                    FujiColorToken.TEXT_SECONDARY
                }

                FujiText(
                    properties = FujiTextProperties(
                        text = currencyLabel,
                        typography = autoSize.toTypographyToken(),
                        color = prefixColor
                    ),
                    modifier = Modifier.onSizeChanged {
                        // Writing this state triggers recomposition, which feeds the measured
                        // label width into the next calculateShrunkSize call.
                        preDesignatorWidth.value = it.width
                    }
                )

                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))

                // With fill = false the weight only caps the box at the remaining row width, and
                // IntrinsicSize.Min lets it shrink to its content. The suffix therefore sits right
                // after the digits rather than at the far edge.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .width(IntrinsicSize.Min),
                ) {
                    // Scoped here so the swapped toolbar applies to this text field and to nothing
                    // else in the row.
                    CompositionLocalProvider(LocalTextToolbar provides effectiveTextToolbar) {
                        // Placeholder example: fromDecimals with a comma separator and 2 decimals
                        // yields "0,00", while fromFraction always shows "0".
                        AmountFieldTextFieldContent(
                            imeAction = imeAction,
                            autoSize = autoSize,
                            textColor = textColor,
                            isEmpty = isEmpty,
                            formatterResult = formatterResult,
                            amountFieldFormatter = amountFieldFormatter,
                            internalInputMode = internalInputMode,
                            onTextPasted = onTextPasted,
                            amountFormatter = amountFormatter,
                            onValueChange = onValueChange,
                            readOnly = readOnly,
                            keyboardActions = keyboardActions,
                            onTextLayout = onTextLayout,
                            interactionSource = interactionSource,
                            textToolbarDismissRequested = textToolbarDismissRequested,
                            textFieldValue = selection,
                            previousHashCode = textFieldValue,
                            placeholderText = if (internalInputMode == AmountInputMode.fromDecimals) {
                                "0${resolvedCountry.decimalSeparator}${"0".repeat(autoSetDecimals)}"
                            } else {
                                "0"
                            }
                        )
                    }
                }
                // Rendered only when suffix is non-null, preceded by a smaller spacing100 gap than
                // the one after the label.
                suffix?.let { text ->
                    Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
                    // Maps the auto-size key to a smaller companion style; any key other than the
                    // four listed uses SUBHEADING_MEDIUM.
                    val annotationTypographyToken = when (autoSize.keyName) {
                        "extra_small" -> FujiTypographyToken.BODY_SMALL_EMPHASIS
                        "small" -> FujiTypographyToken.BODY_LARGE_EMPHASIS
                        "medium" -> FujiTypographyToken.SUBHEADING_MEDIUM
                        "large" -> FujiTypographyToken.SUBHEADING_LARGE
                        else -> FujiTypographyToken.SUBHEADING_MEDIUM
                    }
                    FujiText(
                        properties = FujiTextProperties(
                            text = text,
                            typography = annotationTypographyToken,
                            color = FujiColorToken.TEXT_SECONDARY
                        ),
                        modifier = Modifier.onSizeChanged {
                            // Feeds the suffix width into calculateShrunkSize as the reserved end
                            // space on the next composition.
                            supportingTextWidth.value = it.width
                        }
                    )
                }
            }

            // Uses only wasExceeded, not isError, so a caller-set error without a breach of the
            // maximum still shows trailingContent.
            val finalHelperContent = calculateFinalHelper(
                formatterResult.value.wasExceeded,
                helperText,
                trailingContent
            )
            // When this is null, neither the spacer nor the badge appears, so showError and
            // isWarning have no visible effect without helper content. For example, isError with
            // no helperText and no trailingContent draws nothing below the row.
            finalHelperContent?.let {
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                Helper(
                    showError = showError,
                    withBadge = isWarning,
                    content = it
                )
            }
        }
    }
}

/**
 * Returns the error message content when the amount was exceeded and [helperText] is set,
 * nothing when it was exceeded without a message, and [trailingContent] otherwise.
 */
@Composable
private fun calculateFinalHelper(
    wasExceeded: Boolean,
    helperText: String?,
    trailingContent: @Composable (() -> Unit)?
): @Composable (() -> Unit)? =
    if (wasExceeded && !helperText.isNullOrEmpty()) {
        // helperText is non-null here because isNullOrEmpty returned false. This lambda passes its
        // own typography and colour token to FujiText.
        @Composable {
            FujiText(
                properties = FujiTextProperties(
                    text = helperText,
                    typography = FujiTypographyToken.BODY_SMALL_EMPHASIS,
                    color = FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
                )
            )
        }
    } else if (wasExceeded) {
        // A breach with no message hides the helper area entirely, including any trailingContent.
        null
    } else {
        // May itself be null, in which case the caller draws no helper row.
        trailingContent
    }

/**
 * Lays out an optional feedback badge beside the helper content and provides a helper text style.
 * Its colour follows the same priority as the badge: error first, then warning, then secondary.
 */
@Composable
private fun Helper(
    showError: Boolean = false,
    withBadge: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When both flags are true the error wins, giving a negative badge and negative text
        // colour.
        if (showError || withBadge) {
            val badgeStyle: FujiBadgeFeedbackStyle = if (showError) {
                FujiBadgeFeedbackStyle.Negative()
            } else {
                FujiBadgeFeedbackStyle.Caution()
            }
            // A small loud icon badge, drawn before the content with spacing200 between them.
            FujiBadge.Icon(
                FujiBadgeProperties.Icon(FujiBadgeIconSize.SMALL, badgeStyle, FujiBadgeHierarchy.LOUD)
            )
        }
        // weight(1f) gives the content all the width left after the badge, so long messages wrap
        // instead of pushing the badge aside.
        Box(modifier = Modifier.weight(1f)) {
            val helperColor = if (showError) {
                FujiTheme.colors.feedbackTextNegativeLoud
            } else if (withBadge) {
                FujiTheme.colors.feedbackTextCautionLoud
            } else {
                FujiTheme.colors.textSecondary
            }
            // Only content that reads LocalHelperTextStyle picks up this colour; the exceeded
            // message from calculateFinalHelper passes its own colour token to FujiText.
            CompositionLocalProvider(
                LocalHelperTextStyle provides FujiTheme.typography.bodySmallDefault.copy(color = helperColor)
            ) {
                content()
            }
        }
    }
}

/**
 * Empty value with all defaults, so currency, country and input mode are unspecified and the
 * fromFraction path with its "0" placeholder applies.
 */
@Preview(name = "Estado Base - Campo Vacío", showBackground = true)
@Composable
private fun PreviewAmountFieldEmpty() {
    FujiView {
        CustomAmountField(value = "", onValueChange = {}, onTextPasted = {})
    }
}

@Preview(name = "Con Monto - Sin Decimales", showBackground = true)
@Composable
private fun PreviewAmountFieldWithoutDecimals() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {})
    }
}

@Preview(name = "Con Monto - Con Decimales", showBackground = true)
@Composable
private fun PreviewAmountFieldWithDecimals() {
    FujiView {
        CustomAmountField(value = "1500.50", onValueChange = {}, onTextPasted = {})
    }
}

/**
 * The message appears only if the formatter flags wasExceeded; isError alone already selects the
 * negative badge and colour.
 */
@Preview(name = "Estado Error - Monto Excedido", showBackground = true)
@Composable
private fun PreviewAmountFieldError() {
    FujiView {
        CustomAmountField(
            value = "5000",
            onValueChange = {},
            onTextPasted = {},
            maxValue = "1000",
            helperText = "Monto excedido",
            isError = true
        )
    }
}

/**
 * With no helperText and no trailingContent there is no helper content, so the caution badge from
 * isWarning is not drawn here.
 */
@Preview(name = "Estado Caution - Advertencia", showBackground = true)
@Composable
private fun PreviewAmountFieldCaution() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {}, isWarning = true)
    }
}

/**
 * Likewise for errors: without helperText or trailingContent nothing is drawn below the row, even
 * though isError is set.
 */
@Preview(name = "Error Sin Mensaje Personalizado", showBackground = true)
@Composable
private fun PreviewAmountFieldErrorNoCustomMessage() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {}, isError = true)
    }
}

@Preview(name = "Monto Alto - Miles", showBackground = true)
@Composable
private fun PreviewAmountFieldHighAmount() {
    FujiView {
        CustomAmountField(value = "1500000", onValueChange = {}, onTextPasted = {})
    }
}

/**
 * maxLength 0 takes the first branch of the decimal rule, so no decimal places are allowed
 * whatever the currency.
 */
@Preview(name = "Solo Enteros - Sin Decimales", showBackground = true)
@Composable
private fun PreviewAmountFieldIntegerOnly() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {}, maxLength = 0)
    }
}

@Preview(name = "ReadOnly - Solo Lectura", showBackground = true)
@Composable
private fun PreviewAmountFieldReadOnly() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {}, readOnly = true)
    }
}

/**
 * maxValue without helperText: if the formatter flags the breach, calculateFinalHelper returns
 * null and no helper row appears.
 */
@Preview(name = "Valor Limitado - Máximo Aplicado", showBackground = true)
@Composable
private fun PreviewAmountFieldLimited() {
    FujiView {
        CustomAmountField(value = "5000", onValueChange = {}, onTextPasted = {}, maxValue = "1000")
    }
}

/**
 * The fromDecimals placeholder is "0", the country's decimal separator, then one zero per decimal
 * place.
 */
@Preview(showBackground = true)
@Composable
private fun AmountFieldFromDecimalsEmptyPreview() {
    FujiView {
        CustomAmountField(
            value = "",
            onValueChange = {},
            onTextPasted = {},
            inputMode = AmountInputMode.fromDecimals
        )
    }
}

/**
 * An explicit fromFraction behaves like the default mode and shows the plain "0" placeholder.
 */
@Preview(showBackground = true)
@Composable
private fun AmountFieldFromFractionEmptyPreview() {
    FujiView {
        CustomAmountField(
            value = "",
            onValueChange = {},
            onTextPasted = {},
            inputMode = AmountInputMode.fromFraction
        )
    }
}

/**
 * The suffix width is measured and reserved as fixedEnd when the amount text is sized.
 */
@Preview(name = "Con Suffix - Texto adicional", showBackground = true)
@Composable
private fun PreviewAmountFieldWithSuffix() {
    FujiView {
        CustomAmountField(value = "1500", onValueChange = {}, onTextPasted = {}, suffix = "USD")
    }
}
