/*
 * Holds the selected currency and its candidate list, matching by reference identity, not
 * equality.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.calculator.model

import com.mercadopago.android.isp.point.commons.utils.currency.Currency

data class CurrencyState(
  private var currentCurrency: Currency? = null,
  private var availableCurrencies: List<Currency> = emptyList()
) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun indexOfCurrentCurrency(): Int {
        // With list [a, b] and current b this gives 1; a null current or one absent from the list
        // gives 0.
        return availableCurrencies.indexOfFirst { it === currentCurrency }.takeIf { it >= 0 } ?: DEFAULT_POSITION
    }

    /**
     * False while no currency is set; otherwise true only for a different instance.
     */
    fun isNewCurrency(newCurrency: Currency) = currentCurrency?.let { newCurrency !== it } ?: false

    fun setAvailableCurrencies(availableCurrencies: List<Currency>) {
        this.availableCurrencies = availableCurrencies
    }

    fun setCurrentCurrency(currentCurrency: Currency?) {
        this.currentCurrency = currentCurrency
    }
}
