/*
 * Supplies a composition local for the active money amount style and a fixed fallback style
 * assembled from design tokens outside of composition.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

object MoneyAmountDefaults {
    /**
     * Reading this local without an enclosing provider throws IllegalStateException, so a style
     * must be provided before any descendant reads it.
     */
    val localStyle = compositionLocalOf<MoneyAmountStyle> { throw IllegalStateException("local value is not set yet") }

    /**
     * Built once, when the object is first used, from token constants rather than composable
     * lookups, so it can be read outside composition. Its empty sign counts as unset in
     * MoneyAmountStyle.map, so the sign of a style merged over it replaces it.
     */
    val defaultStyle: MoneyAmountStyle = MoneyAmountStyle(
        size = AndesMoneyAmountSize(
            TypographyTokens.DefaultTypography.standard.large.textStyle,
            TypographyTokens.DefaultTypography.body.medium.regular,
            22.dp,
            CoreTokens2.contentSpacing,
            CoreTokens2.contentSpacing,
            CoreTokens2.contentSpacing,
            CoreTokens2.contentSpacing,
            CoreTokens2.contentSpacing,
            CoreTokens2.annotationSpacing,
            CoreTokens2.annotationSpacing,
            "large",
        ),
        hierarchy = MoneyAmountHierarchy(CoreTypography.fontWeight600),
        sign = MoneyAmountSign(""),
        decimals = CurrencyDisplayMode(0),
        country = CountrySeparators.Default,
        currency = CurrencyInfo.EMPTY,
        color = AndesMoneyAmountColor(CoreTokens.amountColor, CoreTokens.suffixColor, CoreTokens.symbolColor),
        enabled = null
    )
}
