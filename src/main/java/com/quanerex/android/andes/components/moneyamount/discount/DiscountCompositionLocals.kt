/*
 * Holds the current discount style in a composition local that must be provided above any reader.
 */
package com.quanerex.android.andes.components.moneyamount.discount

import androidx.compose.runtime.compositionLocalOf

val localDiscountStyle = compositionLocalOf<AndesMoneyAmountDiscountStyle> {
    // Reading without a provider runs this default, which throws an IllegalStateException rather
    // than returning a fallback style.
    error(
        "No AndesMoneyAmountDiscount Style provided. Make sure to wrap" +
            " all usages of AndesMoneyAmountDiscount components in" +
            " AndesMoneyAmountDiscountThemeWrapper."
    )
}
