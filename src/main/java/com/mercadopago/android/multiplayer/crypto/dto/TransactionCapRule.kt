/*
 * Checks an amount against the response's per-transaction cap list and builds the matching error
 * labels.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter

class TransactionCapRule(private val amountPicker: AmountPickerResponse) : AmountPickerCallback {

    private val transactionCap = amountPicker.exchangeRateInformation.caps.transaction

    /**
     * Cap index 0 is formatted with the primary currency and index 1 with the local reference
     * currency. A missing entry yields an empty label.
     */
    override fun getAmountPicker(): AccountBalanceLabels {
        val msgs = amountPicker.screenText.errorMessages.transaction
        val primaryMsg = transactionCap.getOrNull(0)?.let {
            AmountFormatter.fillCapPlaceholders(amountPicker.currency, msgs, it)
        } ?: ""
        val localMsg = transactionCap.getOrNull(1)?.let {
            AmountFormatter.fillCapPlaceholdersAlt(amountPicker.localReferenceCurrency, msgs, it)
        } ?: ""
        return AccountBalanceLabels(primaryMsg, localMsg)
    }

    /**
     * If no cap matches the selected currency, the limit becomes 0.0, so only amounts of zero or
     * less pass. For example, a cap of 500.0 passes 500.0 but rejects 500.01.
     */
    override fun checkAmount(amount: Double, isLocal: Boolean): Boolean {
        val currencyId = AmountFormatter.selectCurrencyId(isLocal, amountPicker)
        val cap = AmountFormatter.findCapAmount(currencyId, transactionCap)
        return amount <= (cap ?: 0.0)
    }
}
