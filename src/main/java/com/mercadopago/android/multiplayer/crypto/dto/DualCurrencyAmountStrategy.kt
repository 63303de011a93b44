package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter

/**
 * Strategy for DUAL CURRENCY transaction caps
 * Uses: currency → index 0, local reference currency → index 1
 */
internal class DualCurrencyAmountStrategy(private val amountPicker: AmountPickerResponse) :
    AmountPickerCallback {

    private val transactionCap = amountPicker.exchangeRateInformation.dualCurrencyCaps.transactionCap

    // AmountPickerCallback implementation

    override fun getAmountPicker(): AccountBalanceLabels {
        val screenText = amountPicker.screenText.dualCurrencyLabels.transactionCapLabel

        // First transaction cap (index 0), in the currency
        val minLabel = transactionCap.getOrNull(0)?.let {
            // Index 0 is filled with amountPicker.currency. A missing entry yields an empty label.
            AmountFormatter.fillCapPlaceholders(amountPicker.currency, screenText, it)
        } ?: ""

        // Second transaction cap (index 1), in the local reference currency
        val maxLabel = transactionCap.getOrNull(1)?.let {
            // Index 1 uses the alternate filler with localReferenceCurrency.
            AmountFormatter.fillCapPlaceholdersAlt(amountPicker.localReferenceCurrency, screenText, it)
        } ?: ""

        return AccountBalanceLabels(
            accountBalanceAmount = minLabel,
            sendableAmountLabel = maxLabel
        )
    }

    /**
     * The cap is found by currency id, not position. No match falls back to 0.0, so only amounts
     * of 0 or less pass.
     */
    override fun checkAmount(amount: Double, local: Boolean): Boolean =
        amount <= AmountFormatter.findCapAmount(AmountFormatter.selectCurrencyId(local, amountPicker), transactionCap) ?: 0.0
}
