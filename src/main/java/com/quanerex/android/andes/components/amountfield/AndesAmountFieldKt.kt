@file:JvmName("AndesAmountFieldKt")
package com.quanerex.android.andes.components.amountfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import com.quanerex.android.andes.components.commons.country.CountryIdentifier
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * AndesAmountField
 *
 * A text field component designed for entering monetary amounts, supporting both traditional currencies
 * as well as cryptocurrencies.
 *
 * This component provides input handling for currency formatting, separators, icon display, and decimal handling.
 * The [currencyType] parameter controls the field's visual size and text style, affecting height and typography.
 *
 * Visual customization is managed through the [style] parameter, where the [maxInputWidth] property
 * allows control of the input's expansion within the text field.
 *
 * @param value The current monetary input (e.g., "$ 100").
 * @param onValueChange Callback executed when input changes.
 * @param modifier Modifier to apply externally, such as size and padding.
 * @param currencyType Determines the field's size and typography behavior. See [CurrencyType].
 * @param currencyCode ISO currency code (e.g., "PEN", "EUR").
 * @param currencySymbol Symbol displayed inside the field (e.g., "S/", "€").
 * @param maxLength Maximum number of digits (integer + decimal).
 * @param icon Optional icon to display when currencyCode is empty.
 * @param decimalSeparator Custom decimal separator.
 * @param groupSeparator Custom thousands separator.
 * @param singularNameResId Singular name of the crypto currency.
 * @param singularDecimalResId Singular decimal name of the crypto currency.
 * @param pluralDecimalResId Plural decimal name of the crypto currency.
 * @param fractionDigits Number of decimal digits allowed (e.g., 2 → "100.00").
 * @param country See [CountryIdentifier].
 * @param size Specifies the field size (e.g., MEDIUM, LARGE) affecting paddings.
 * @param prefix Optional content shown before the input (e.g., icon or currency symbol).
 * @param suffix Optional content shown after the input.
 * @param label Optional label content.
 * @param helperText Optional helper or error text displayed below the field.
 * @param isLoading Displays a circular progress indicator instead of the input.
 * @param imeAction IME action for the keyboard (default: Default).
 * @param keyboardActions Custom keyboard actions executed on ImeAction.
 * @param onTextLayout Callback invoked once the input text layout has been measured.
 * @param interactionSource Optional [MutableInteractionSource] used to signal state changes
 * (e.g., pressed, dragged, hovered). Defaults to a remembered [MutableInteractionSource].
 * @param style Optional [AndesAmountFieldStyle] used to control the maximum expansion width of the input field.
 */
@Composable
fun AndesAmountField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    currencyType: CurrencyType = CurrencyType.unspecified,
    currencyCode: String = "",
    currencySymbol: String = "",
    maxLength: Int = -1,
    icon: ImageVector? = null,
    decimalSeparator: Char = '#',
    groupSeparator: Char = '#',
    singularNameResId: Int = -1,
    singularDecimalResId: Int = -1,
    pluralDecimalResId: Int = -1,
    fractionDigits: Int = -1,
    country: CountryIdentifier = CountryIdentifier.DEFAULT_COUNTRY,
    size: AmountFieldSize? = AmountFieldSize.unspecified,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    isDisabled: Boolean = false,
    helperText: String? = null,
    isLoading: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    style: AndesAmountFieldStyle? = AndesAmountFieldLocal.LocalAndesAmountFieldStyle.current
) {
    // Rebuilt only when a separator char or the country changes, so recompositions caused by
    // typing reuse the same CountrySeparators instance. The '#' defaults are forwarded unchanged,
    // so how they are read is left to CountrySeparators.
    val countrySeparators = remember(decimalSeparator, groupSeparator, country) {
        CountrySeparators(decimalSeparator, groupSeparator, country)
    }

    // The remember keys are only symbol, code and maxLength. Changing just fractionDigits, icon or
    // the three resource ids between recompositions keeps the earlier CurrencyInfo, so those
    // values are read only when one of the keys changes or the field first enters composition. Add
    // a value to the keys if a caller must be able to change it on its own.
    val currencyInfo = remember(currencySymbol, currencyCode, maxLength) {
        // The -1 defaults for maxLength, fractionDigits and the resource ids are forwarded
        // unchanged. An empty currencyCode or currencySymbol is also forwarded as it is. hasIcon
        // is derived here, so it is true exactly when icon is non-null and cannot disagree with
        // it.
        CurrencyInfo(
            isoCode = currencyCode,
            singularNameResId = singularNameResId,
            singularDecimalResId = singularDecimalResId,
            pluralDecimalResId = pluralDecimalResId,
            fractionDigits = fractionDigits,
            symbol = currencySymbol,
            maxLength = maxLength,
            icon = icon,
            hasIcon = icon != null
        )
    }

    // maxLength reaches the base twice: inside currencyInfo and as its own argument. Both come
    // from the same parameter, so in this overload they always match. Here it is a non-null Int,
    // with -1 as the default.
    AndesAmountFieldBase(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        currencyInfo = currencyInfo,
        countrySeparators = countrySeparators,
        maxLength = maxLength,
        currencyType = currencyType,
        isLoading = isLoading,
        isDisabled = isDisabled,
        isError = isError,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        size = size,
        country = country,
        prefix = prefix,
        label = label,
        suffix = suffix,
        helperText = helperText,
        style = style
    )
}

/**
 * AndesAmountField
 *
 * A text field component designed for entering monetary amounts, supporting both traditional currencies
 * as well as cryptocurrencies.
 *
 * This component supports two strategies for determining the visual size and style:
 * - [AmountFieldSize]: configures paddings and size manually.
 * - [currencyType]: uses a predefined visual configuration based on the currency type.
 *
 * Usage:
 * - Prefer [currencyType] to automatically configure the field based on the type of currency.
 *
 * @param value The current monetary input (e.g., "$ 100").
 * @param onValueChange Callback executed when input changes.
 * @param modifier Modifier to apply externally, such as size and padding.
 * @param currencyInfo Contains all currency-specific information such as ISO code, symbol, icon, and max length. See [CurrencyInfo].
 * @param maxLength Maximum number of digits (integer + decimal).
 * @param currencyType Determines the field's predefined visual configuration. See [CurrencyType].
 * @param size Specifies the field size (e.g., SMALL, LARGE) affecting paddings.
 * @param country See [CountryIdentifier]. Defaults to the country of [countrySeparators].
 * @param prefix Optional content shown before the input (e.g., icon or currency symbol).
 * @param suffix Optional content shown after the input.
 * @param label Optional label content.
 * @param helperText Optional helper or error text displayed below the field.
 * @param isLoading Displays a circular progress indicator instead of the input.
 * @param countrySeparators Handles locale-specific separators (decimal, group) based on country.
 * @param imeAction IME action for the keyboard (default: Default).
 * @param keyboardActions Custom keyboard actions executed on ImeAction.
 * @param onTextLayout Callback invoked once the input text layout has been measured.
 * @param interactionSource Optional [MutableInteractionSource] used to signal state changes
 * @param style Optional [AndesAmountFieldStyle] used to control the maximum expansion width of the input field.
 */
@Composable
fun AndesAmountField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    currencyInfo: CurrencyInfo? = CurrencyInfo.EMPTY,
    maxLength: Int? = null,
    countrySeparators: CountrySeparators = CountrySeparators.DEFAULT,
    currencyType: CurrencyType = CurrencyType.unspecified,
    size: AmountFieldSize? = AmountFieldSize.unspecified,
    country: CountryIdentifier = countrySeparators.country,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    isDisabled: Boolean = false,
    helperText: String? = null,
    isLoading: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    style: AndesAmountFieldStyle? = AndesAmountFieldLocal.LocalAndesAmountFieldStyle.current
) {
    // Unlike the overload above, this one forwards currencyInfo, countrySeparators and maxLength
    // exactly as the caller built them, with nothing remembered here. currencyInfo may be null,
    // and maxLength defaults to null rather than -1, so it can differ from the value held in
    // currencyInfo. country defaults to countrySeparators.country. Passing a different country
    // changes only that argument and leaves the separators that were already built untouched.
    AndesAmountFieldBase(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        currencyInfo = currencyInfo,
        maxLength = maxLength,
        countrySeparators = countrySeparators,
        currencyType = currencyType,
        isLoading = isLoading,
        isDisabled = isDisabled,
        isError = isError,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        size = size,
        country = country,
        prefix = prefix,
        label = label,
        suffix = suffix,
        helperText = helperText,
        style = style
    )
}
