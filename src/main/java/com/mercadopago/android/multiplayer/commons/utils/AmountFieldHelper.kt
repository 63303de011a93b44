/*
 * Sets up an amount input field from a currency format and a site id. The format's flags decide
 * the decimals and entry mode, and its symbol or the site picks the currency. The site picks the
 * country. Its maximum digit count decides the largest value allowed. The three maps are only
 * read, inside configureAmountField.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountFormat2

object AmountFieldHelper {

    private const val BRL_CURRENCY = ""
    private const val USD_CURRENCY = ""

    private const val CHILE_COUNTRY = ""
    private const val COLOMBIA_COUNTRY = ""
    private const val MEXICO_COUNTRY = ""
    private const val BRASIL_COUNTRY = ""

    /**
     * Maps a site id to the field's country. Any site id not found here falls back to AR.
     */
    private val countries: Map<String, AndesCountry> = mapOf(
        COLOMBIA_COUNTRY to AndesCountry.AR,
        CHILE_COUNTRY to AndesCountry.CH,
        MEXICO_COUNTRY to AndesCountry.MX,
        BRASIL_COUNTRY to AndesCountry.BR
    )

    /**
     * Maps a site id to its currency. It is used only when the currency symbol finds no match in
     * usdCurrency.
     */
    private val currencies: Map<String, AndesMoneyAmountCurrency> = mapOf(
        COLOMBIA_COUNTRY to AndesMoneyAmountCurrency.ARS,
        CHILE_COUNTRY to AndesMoneyAmountCurrency.CLP,
        MEXICO_COUNTRY to AndesMoneyAmountCurrency.MXN,
        BRASIL_COUNTRY to AndesMoneyAmountCurrency.BRL
    )

    /**
     * Keyed by currency symbol, not by site. A match here wins over the site's own currency.
     */
    private val usdCurrency: Map<String, AndesMoneyAmountCurrency> = mapOf(
        USD_CURRENCY to AndesMoneyAmountCurrency.USD,
        BRL_CURRENCY to AndesMoneyAmountCurrency.BRL
    )

    /**
     * Applies every setting in one pass and then hides the helper text. A null flag counts as
     * false because each one is checked with == true.
     */
    @JvmStatic
    fun configureAmountField(
        amountField: AndesAmountFieldSimple,
        currencyConfig: MoneyAmountFormat2,
        siteId: String?
    ) {
        amountField.numberOfDecimals = if (currencyConfig.isShowDecimals == true) {
            2
        } else {
            0
        }

        amountField.entryMode = if (currencyConfig.isFirstDecimals == true) {
            AndesAmountFieldEntryMode.DECIMAL
        } else {
            AndesAmountFieldEntryMode.INT
        }

        // A null or unknown siteId gives AR.
        amountField.country = countries[siteId] ?: AndesCountry.AR
        // Order of choice: the symbol found in usdCurrency, then the site's currency, then ARS.
        amountField.currency = currencyConfig.currencySymbol?.let {
            usdCurrency[it]
        } ?: currencies[siteId] ?: AndesMoneyAmountCurrency.ARS
        // The max value is maximumDigits minus one nines, with at least one nine. For example, 7
        // gives "999999", while 1 or 2 give "9". A null, zero or negative count falls to the
        // branch below, which sets "99999".
        currencyConfig.maximumDigits?.takeIf { it > 0 }?.let { digits ->
            amountField.maxValue = (digits - 1).coerceAtLeast(1).let {
                "9".repeat(it)
            }
        } ?: run {
            // Default of six digits, one less than the limit
            amountField.maxValue = "99999"
        }
        amountField.setHelperTextVisibility(android.view.View.GONE)
    }
}
