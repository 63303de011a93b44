/*
 * A text watcher that, each time input is formatted, shows the typed amount with its currency
 * symbol in primaryView and its converted value in exchangeView.
 */
package com.mercadopago.android.multiplayer.crypto.utils

import android.widget.EditText
import android.widget.TextView
import com.mercadopago.android.multiplayer.commons.widgets.moneyamount.MoneyAmountTextWatcher
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.Currency

class ExchangeAmountWatcher(private val amountEditText: EditText,
        private val primaryView: TextView, private val exchangeView: TextView, private val currency: Currency, private val exchangeCurrency: Currency, private val exchangeRate: Double) : MoneyAmountTextWatcher(amountEditText, null, currency.maximumDigits, currency.thousandSeparator), CryptoAmountTextWatcher{

    /**
     * Runs after the superclass has formatted the field, so both labels read the grouped text,
     * which parseFormattedAmount turns back into a number.
     */
    override fun formatAndSet(value: String) {
        super.formatAndSet(value)

        val lowerLabel = currency.currencySymbol + " " + amountEditText.text
        primaryView.text = lowerLabel

        val amountText = amountEditText.text.toString()

        val cryptoAmount = AmountFormatter.parseFormattedAmount(amountText, currency)

        // Convert to the exchange currency
        val amount = cryptoAmount * exchangeRate

        val currencySymbol = exchangeCurrency.currencySymbol

        // Format with the exchange currency's settings
        val formatted = AmountFormatter.formatAmountForCurrency(amount, exchangeCurrency)

        val upperLabel = "$currencySymbol $formatted"
        exchangeView.text = upperLabel
    }

    /**
     * This body is empty, so setAmountText on MoneyAmountCrypto does not refresh either label
     * through this watcher.
     */
    override fun notifyAmount(input: String) {
    }


}
