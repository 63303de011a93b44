/*
 * Builds fixed currency entries for ARS, BRL and MXN and country entries for AR, BR and MX, then
 * passes them to b.a together with AR as the current country. configure is the only non-private
 * member, and it calls the private builders in argument order: currencies, then countries, then
 * the current country. Each call builds new maps, so no state is kept between calls.
 */
package com.quanerex.android.credits.ui_components.components.utils

import androidx.annotation.Keep
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.currency.a
import com.quanerex.android.andesui.currency.b
import com.quanerex.android.andesui.currency.d
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.credits.ui_components.components.ComponentStrings

@Keep
internal class MoneyAmountCurrencyMock {

    /**
     * ARS and MXN share the "$" symbol and the peso and centavo strings. The three entries differ
     * only in their symbol, their unit strings and the seventh argument, which is 0 for ARS and
     * BRL and null for MXN.
     */
    private fun mockCurrencies(): HashMap<AndesMoneyAmountCurrency, d> =
        hashMapOf(
            AndesMoneyAmountCurrency.ARS to d(
                "$",
                2,
                ComponentStrings.credits_ui_components_currency_peso_singular,
                ComponentStrings.credits_ui_components_currency_peso_plural,
                ComponentStrings.credits_ui_components_currency_centavo_singular,
                ComponentStrings.credits_ui_components_currency_centavo_plural,
                0,
                false
            ),
            AndesMoneyAmountCurrency.BRL to d(
                "R$",
                2,
                ComponentStrings.credits_ui_components_currency_real_singular,
                ComponentStrings.credits_ui_components_currency_real_plural,
                ComponentStrings.credits_ui_components_currency_centavo_singular,
                ComponentStrings.credits_ui_components_currency_centavo_plural,
                0,
                false
            ),
            AndesMoneyAmountCurrency.MXN to d(
                "$",
                2,
                ComponentStrings.credits_ui_components_currency_peso_singular,
                ComponentStrings.credits_ui_components_currency_peso_plural,
                ComponentStrings.credits_ui_components_currency_centavo_singular,
                ComponentStrings.credits_ui_components_currency_centavo_plural,
                null,
                false
            ),
        )

    /**
     * AR and BR receive the same character pair, while MX gets the same two characters in reverse
     * order.
     */
    private fun mockCountries(): HashMap<AndesCountry, a> =
        hashMapOf(
            AndesCountry.AR to a(',', '.'),
            AndesCountry.BR to a(',', '.'),
            AndesCountry.MX to a('.', ',')
        )

    private fun mockCurrentCountry() = AndesCountry.AR

    fun configure() {
        b.a(
            mockCurrencies(),
            mockCountries(),
            mockCurrentCountry()
        )
    }
}
