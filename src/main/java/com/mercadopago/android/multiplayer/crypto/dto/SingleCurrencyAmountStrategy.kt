/*
 * Builds cap labels and checks amounts using the flat transactionCap list. getAmountPicker takes
 * entries 0 and 1 by position, while checkAmount matches a cap by currency id.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter

/**
 * Strategy for single-currency amount picker
 */
internal class SingleCurrencyAmountStrategy(private val amountPicker: AmountPickerResponse) :
    AmountPickerCallback {

    private val transactionCap = amountPicker.exchangeRateInformation.transactionCap

    // AmountPickerCallback implementation
    
    override fun getAmountPicker(): AccountBalanceLabels {
        val screenText = amountPicker.screenText.accountBalanceLabel
        
        // First transaction cap (index 0)
        val minAmount = transactionCap.getOrNull(0)?.formattedAmount ?: ""
        // The removed token includes its trailing space, so the label shows no currency symbol.
        // For example, "{currency_symbol} {account_balance_amount}" with "1.000" becomes "1.000".
        val minLabel = screenText.replace("{currency_symbol} ", "").replace("{account_balance_amount}", minAmount)
        
        // Second transaction cap (index 1)
        val maxAmount = transactionCap.getOrNull(1)?.formattedAmount ?: ""
        val maxLabel = screenText.replace("{currency_symbol} ", "").replace("{account_balance_amount}", maxAmount)
        
        return AccountBalanceLabels(
            accountBalanceAmount = minLabel,
            sendableAmountLabel = maxLabel
        )
    }
    
    override fun checkAmount(amount: Double, local: Boolean): Boolean {
        val currencyId = AmountFormatter.selectCurrencyId(local, amountPicker)
        // Takes the first cap whose currency id matches. If none matches, the limit is 0.0, so any
        // positive amount fails.
        return amount <= transactionCap.firstOrNull { it.currencyId == currencyId }?.amount ?: 0.0
    }
}
