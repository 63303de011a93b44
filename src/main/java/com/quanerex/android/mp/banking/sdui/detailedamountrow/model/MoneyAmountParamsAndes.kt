/*
 * Holds the server-sent parameters for a money amount and turns its currency code into a
 * CurrencyFormat for display. customCurrencyInfo matches the uppercased currency against two fixed
 * codes: MUSD gets a hard-coded format, CUSTOM builds one from currencyInfo, and every other code
 * gives null. Separators that are not supplied come from the passed Country's defaults.
 * isCustomCurrency uses the same two codes, so it can be true while customCurrencyInfo still
 * returns null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.toolkit.util.defaultDecimalSeparator
import com.quanerex.android.mp.toolkit.util.defaultThousandSeparator

@Model
data class MoneyAmountParamsAndes(
    val amount: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val size: AmountSizeResponse? = null,
    val format: String? = null,
    val sign: String? = null,
    val disabled: Boolean? = null,
    val showDecimals: Boolean? = true,
    val showZerosDecimals: Boolean? = false,
    val suffix: String? = null,
    val color: String? = null,

    @SerializedName("ignore_redacted")
    val ignoreRedacted: Boolean? = null,
    val currencyInfo: CurrencyInfoParamsAndes? = null
) {
    /**
     * Returns null for unknown codes, for a null currency, and for CUSTOM when currencyInfo, its
     * symbol or its ISO code is missing.
     */
    fun customCurrencyInfo(country: Country?): CurrencyFormat? {
        // Uppercasing makes the match case-insensitive, so "musd" and "Custom" reach the branches
        // below.
        return when (currency?.uppercase()) {
            MUSD -> {
                val decimalSeparator = country.defaultDecimalSeparator()
                val thousandSeparator = country.defaultThousandSeparator()
                val decimalPlaces = 2

                CurrencyFormat(
                    currencyId = MUSD,
                    currencySymbol = "US$",
                    decimalSeparator = decimalSeparator,
                    thousandSeparator = thousandSeparator,
                    decimalPlaces = decimalPlaces,
                    currencyName = "Dólar",
                    pluralCurrencyName = "Dólares",
                    decimalName = "Centavo",
                    pluralDecimalName = "Centavos"
                )
            }

            // Custom currencies need at least a symbol and an ISO code; separators fall back to the country's
            CUSTOM -> currencyInfo?.let {
                // This return exits customCurrencyInfo itself, not only the let block, so a
                // missing symbol yields null for the whole call.
                val symbol = it.symbol ?: return null
                val currencyId = it.isoCode ?: return null
                // singleOrNull keeps a separator only if the string is exactly one character: ","
                // gives ',', while "" or ".," fall back to the country default.
                val decimalSeparator =
                    it.decimalSeparator?.singleOrNull() ?: country.defaultDecimalSeparator()
                val thousandSeparator =
                    it.thousandSeparator?.singleOrNull() ?: country.defaultThousandSeparator()
                // Two decimal places are assumed when none is given, the same count the MUSD
                // branch uses.
                val decimalPlaces = it.decimalPlaces ?: 2
                val currencyName = it.currencyName
                val pluralCurrencyName = it.currencyNamePlural
                val decimalName = it.decimalName
                val pluralDecimalName = it.decimalNamePlural

                CurrencyFormat(
                    currencyId = currencyId,
                    currencySymbol = symbol,
                    decimalSeparator = decimalSeparator,
                    thousandSeparator = thousandSeparator,
                    decimalPlaces = decimalPlaces,
                    currencyName = currencyName,
                    pluralCurrencyName = pluralCurrencyName,
                    decimalName = decimalName,
                    pluralDecimalName = pluralDecimalName
                )
            }

            else -> null
        }
    }

    fun isCustomCurrency(): Boolean = currency?.uppercase() in CUSTOM_CURRENCY_IDENTIFIERS

    private companion object {
        const val MUSD = "MUSD"
        const val CUSTOM = "CUSTOM"

        private val CUSTOM_CURRENCY_IDENTIFIERS = setOf(
            MUSD,
            CUSTOM,
        )
    }
}
