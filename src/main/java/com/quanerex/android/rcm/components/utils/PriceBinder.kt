package com.quanerex.android.rcm.components.utils

import android.view.View
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.rcm.recommendations.model.dto.PriceData

/**
 * Binds the  price data to the AndesMoneyAmount component.
 *
 * @param originalPrice  The original price data.
 * @param andesMoneyAmountPrevious The AndesMoneyAmount component
 */
fun bindOriginalPrice(originalPrice: PriceData, andesMoneyAmountPrevious: AndesMoneyAmount) {
    // Size name is built from the raw value; a null originalPriceSize gives "SIZE_12", and "16"
    // gives "SIZE_16".
    val sizeName = "SIZE_${originalPrice.originalPriceSize ?: "12"}"
    andesMoneyAmountPrevious.size = AndesMoneyAmountSize.a(sizeName)
    // A missing original price is shown as 0.0 rather than hiding the view.
    andesMoneyAmountPrevious.amount = originalPrice.originalPrice ?: 0.0
    // Currency falls back to "BRL" when the payload has none.
    val currencyId =  originalPrice.currencyId ?: "BRL"
    andesMoneyAmountPrevious.currency =  AndesMoneyAmountCurrency.a(currencyId)
    // The original price always uses NORMAL decimals and ignores decimalStyle.
    andesMoneyAmountPrevious.decimalsStyle = AndesMoneyAmountDecimalsStyle.NORMAL
}

/**
 * Binds the price data to the AndesMoneyAmount component.
 *
 * @param priceComponent The price data.
 * @param andesMoneyAmount The AndesMoneyAmount component.
 */
fun bindPrice(priceComponent: PriceData, andesMoneyAmount: AndesMoneyAmount) {
    // A null size gives "SIZE_14", two steps above the original price default.
    val sizeName = "SIZE_${priceComponent.size ?: "14"}"
    andesMoneyAmount.size = AndesMoneyAmountSize.a(sizeName)
    andesMoneyAmount.amount = priceComponent.value ?: 0.0
    val currencyId = priceComponent.currencyId ?: "BRL"
    andesMoneyAmount.currency =  AndesMoneyAmountCurrency.a(currencyId)
    val decimalStyleKey = priceComponent.decimalStyle
    andesMoneyAmount.decimalsStyle = if (!decimalStyleKey.isNullOrBlank()) {
        // The key is uppercased before it is compared with each entry's text; an unknown key falls
        // back to SUPERSCRIPT.
        decimalStyleKey.uppercase()
            .let { uppercaseKey -> PriceDecimalStyle.values().find { it.text == uppercaseKey } }
            ?.value ?: PriceDecimalStyle.SUPERSCRIPT.value
    } else {
        // A null or blank key uses SUPERSCRIPT.
        PriceDecimalStyle.SUPERSCRIPT.value
    }
}

/**
 * Hides the AndesMoneyAmount component.
 *
 * @param andesMoneyAmount The AndesMoneyAmount component.
 */
fun hide(andesMoneyAmount: AndesMoneyAmount) {
    andesMoneyAmount.visibility = View.GONE
}
