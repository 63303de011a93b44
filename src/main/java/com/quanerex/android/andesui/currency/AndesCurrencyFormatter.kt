package com.quanerex.android.andesui.currency

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

/**
 * The app-wide currency formatting setup of the design system: the currencies it knows, the
 * separators of each country and the current country. Until [initialize] runs, each country
 * uses the separators [AndesCountry] gives it.
 */
object AndesCurrencyFormatter {

    /** The country whose separators amounts are written with now. */
    @Volatile
    @JvmStatic
    var country: AndesCountry = AndesCountry.AR

    @Volatile
    private var currencies: Map<AndesMoneyAmountCurrency, AndesCurrencyInfo> = emptyMap()

    @Volatile
    private var separators: Map<AndesCountry, AndesCurrencySeparators> = emptyMap()

    /** Replaces the known currencies and the separators of each country, and sets the country. */
    @JvmStatic
    fun initialize(
        currencies: Map<AndesMoneyAmountCurrency, AndesCurrencyInfo>,
        separators: Map<AndesCountry, AndesCurrencySeparators>,
        country: AndesCountry,
    ) {
        this.currencies = currencies.toMap()
        this.separators = separators.toMap()
        this.country = country
    }

    /** The separators of [country]: the configured ones, else the ones [AndesCountry] gives. */
    @JvmStatic
    fun forCountry(country: AndesCountry): AndesCurrencySeparators =
        separators[country] ?: AndesCurrencySeparators(country.decimalSeparator, country.thousandsSeparator)
}
