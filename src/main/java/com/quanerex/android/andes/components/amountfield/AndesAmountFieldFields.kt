package com.quanerex.android.andes.components.amountfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.country.EntryMode
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * AndesAmountField as declared by the server-driven screens: the currency and the country's
 * separators, how the currency is shown ([type]), the field size, how digits are entered
 * ([entryMode]), and suffix, helper and label slots.
 *
 * @param caution shows the helper in the caution colour.
 * @param error shows the helper in the negative colour (it wins over [caution]).
 * @param accessibilitySuffixLabel read for the suffix instead of its own content, when given.
 * @param readOnly the amount can be selected but not edited.
 * @param onFocus called each time the field gains focus.
 */
@Composable
fun AndesAmountField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo = CurrencyInfo.ARS,
    separators: CountrySeparators = CountrySeparators.DEFAULT,
    type: CurrencyType = CurrencyType.currency,
    size: AmountFieldSize = AmountFieldSize.large(),
    entryMode: EntryMode = EntryMode.FROM_DECIMALS,
    suffixContent: (@Composable () -> Unit)? = null,
    helperContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    caution: Boolean = false,
    error: Boolean = false,
    accessibilitySuffixLabel: String? = null,
    readOnly: Boolean = false,
    onFocus: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Runs once per focus gain, not on every recomposition while focused.
    LaunchedEffect(isFocused) {
        if (isFocused) onFocus()
    }
    val trailingContent: (@Composable () -> Unit)? = if (suffixContent != null && accessibilitySuffixLabel != null) {
        {
            Box(modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = accessibilitySuffixLabel
            }) {
                suffixContent()
            }
        }
    } else {
        suffixContent
    }
    AndesAmountFieldBase(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        currency = currency,
        country = separators,
        limit = null,
        currencyDisplay = type.toCurrencyDisplay(),
        readOnly = readOnly,
        entryMode = entryMode,
        isError = error,
        isWarning = caution,
        imeAction = ImeAction.Default,
        keyboardActions = KeyboardActions.Default,
        onTextLayout = {},
        interactionSource = interactionSource,
        size = size,
        trailingContent = trailingContent,
        helperContent = helperContent,
        labelContent = labelContent,
        currencyContentDescription = null,
        style = LocalAndesAmountFieldStyle.current,
    )
}

/**
 * The currency prefix each [CurrencyType] shows: the symbol, the ISO code, both, or (crypto) the
 * currency's icon.
 */
internal fun CurrencyType.toCurrencyDisplay(): CurrencyDisplay = when (this) {
    CurrencyType.iso -> CurrencyDisplay.Code
    CurrencyType.isoCurrency -> CurrencyDisplay.SymbolAndCode
    CurrencyType.crypto -> CurrencyDisplay.Icon
    else -> CurrencyDisplay.Symbol
}
