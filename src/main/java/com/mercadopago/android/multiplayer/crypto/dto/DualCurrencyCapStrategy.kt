/*
 * Builds the two labels for the amount picker from the configurable cap list and checks an entered
 * amount against the cap for the chosen currency. getAmountPicker reads the list by position, with
 * entry 0 in the main currency and entry 1 in the local reference currency. checkAmount instead
 * finds the cap whose currency id matches.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter

/**
 * Strategy for DUAL CURRENCY - Configurable Cap
 * Uses: currency → index 0, local reference currency → index 1
 */
internal class DualCurrencyCapStrategy(private val amountPicker: AmountPickerResponse) :
    AmountPickerCallback {

    /**
     * Read once at construction. getAmountPicker relies on the list's order, since it picks labels
     * by index.
     */
    private val transactionCap = amountPicker.exchangeRateInformation.dualCurrencyCaps.configurableCap

    // AmountPickerCallback implementation

    override fun getAmountPicker(): AccountBalanceLabels {
        val screenText = amountPicker.screenText.dualCurrencyLabels.configurableCapLabel

        // First cap (index 0), in the currency
        val minLabel = transactionCap.getOrNull(0)?.let {
            // A missing entry gives an empty label rather than an error, in both this branch and
            // the next.
            AmountFormatter.fillCapPlaceholders(amountPicker.currency, screenText, it)
        } ?: ""

        // Second cap (index 1), in the local reference currency
        val maxLabel = transactionCap.getOrNull(1)?.let {
            AmountFormatter.fillCapPlaceholdersAlt(amountPicker.localReferenceCurrency, screenText, it)
        } ?: ""

        return AccountBalanceLabels(
            accountBalanceAmount = minLabel,
            sendableAmountLabel = maxLabel
        )
    }

    /**
     * With no cap for the chosen currency the limit falls back to 0.0, so only amounts at or below
     * zero pass. For example, 5.0 <= 0.0 is false.
     */
    override fun checkAmount(amount: Double, local: Boolean): Boolean =
        amount <= AmountFormatter.findCapAmount(AmountFormatter.selectCurrencyId(local, amountPicker), transactionCap) ?: 0.0
}
