/*
 * Enforces a minimum amount based on the local reference currency's minimum value, in both the
 * local and the crypto currency. The crypto minimum is computed once at construction: the local
 * minimum is multiplied by the exchange rate at index 1, then formatted and parsed back.
 * getAmountPicker fills the same label template once per currency, and checkAmount compares
 * against whichever minimum matches the flag.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter

/**
 * Strategy for minimum value error validation
 * Validates amounts against local_reference_currency.minimum_value and its crypto equivalent
 */
internal class MinimumValueStrategy(
    private val amountPicker: AmountPickerResponse
) : AmountPickerCallback {

    // AmountPickerCallback implementation

    override fun getAmountPicker(): AccountBalanceLabels {

        val minimumValueFormatted = AmountFormatter.formatAmountForCurrency(minimumValueCrypto, amountPicker.currency)

        // A null template becomes an empty string, which leaves this label empty.
        val cryptoLabel = (amountPicker.screenText.dualCurrencyLabels.minimumValueLabel ?: "").replace(
            "{currency_symbol}", amountPicker.currency.currencySymbol
        ).replace("{minimum_value}", minimumValueFormatted)

        // For local currency, we need to show the local_reference_currency minimum_value
        val localMinimumFormatted = amountPicker.localReferenceCurrency.minimumValue?.let {
            AmountFormatter.formatAmountForCurrency(it, amountPicker.localReferenceCurrency)
        }

        // Use local_reference_currency symbol for local label
        val localLabel = (amountPicker.screenText.dualCurrencyLabels.minimumValueLabel
            ?: "").replace("{currency_symbol}", amountPicker.localReferenceCurrency.currencySymbol)
            .replace("{minimum_value}", localMinimumFormatted.toString())

        return AccountBalanceLabels(
            accountBalanceAmount = cryptoLabel, sendableAmountLabel = localLabel
        )
    }

    override fun checkAmount(amount: Double, local: Boolean): Boolean =
            if (amount <= 0.0) {
                // A zero or negative amount never passes, even when the minimum is missing and
                // falls back to 0.0. For example, with local=true and a null minimum, 0.5 passes
                // but 0.0 does not.
                false
            } else if (local) {
                amount >= (amountPicker.localReferenceCurrency.minimumValue ?: 0.0)
            } else {
                amount >= minimumValueCrypto
            }

    // Local minimum value converted to crypto, rounded through the currency's formatting
    private val minimumValueCrypto: Double = run {
        // If either the minimum or the rate at index 1 is missing, the product is 0.0, so any
        // positive crypto amount passes. For example, a minimum of 1000.0 at a rate of 0.00002
        // gives 0.02 before rounding.
        val minimumValueInCrypto = (amountPicker.localReferenceCurrency.minimumValue ?: 0.0) *
            (amountPicker.exchangeRateInformation.exchangeRates.getOrNull(1)?.exchangeRate ?: 0.0)
        val cryptoFormatted = AmountFormatter.formatAmountForCurrency(minimumValueInCrypto, amountPicker.currency)
        AmountFormatter.parseFormattedAmount(cryptoFormatted, amountPicker.currency)
    }
}
