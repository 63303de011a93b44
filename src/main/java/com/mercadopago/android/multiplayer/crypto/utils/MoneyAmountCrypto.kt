/*
 * A compound view that inflates a currency symbol label and an amount EditText, and takes a
 * pluggable CryptoAmountTextWatcher plus a Currency. The init block binds the lateinit views that
 * every setter uses. The amount property reads the field through AmountFormatter.parseAmount, and
 * it stays null until setCurrency has been called.
 */
package com.mercadopago.android.multiplayer.crypto.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.mercadopago.android.multiplayer.crypto.CryptoIds
import com.mercadopago.android.multiplayer.crypto.CryptoLayout
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.Currency

class MoneyAmountCrypto @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var textWatcher: CryptoAmountTextWatcher? = null
    private var currency: Currency? = null
    private lateinit var currencySymbolView: TextView
    private lateinit var amountEditText: EditText
    /**
     * Each call adds a listener to the field, but only the newest watcher is stored for
     * setAmountText to detach.
     */
    fun setTextWatcher(textWatcher: CryptoAmountTextWatcher) {
        this.textWatcher = textWatcher
        amountEditText.addTextChangedListener(textWatcher)
        amountEditText.setSelection(amountEditText.text.length)
    }

    /**
     * The stored watcher is detached while the text is set, so it does not format this
     * programmatic change; it is then called through notifyAmount and reattached.
     */
    fun setAmountText(amount: String) {
        amountEditText.removeTextChangedListener(textWatcher)
        amountEditText.setText(amount)
        textWatcher?.notifyAmount(amount)
        amountEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Null when no currency is set or the field is empty; otherwise text that cannot be parsed
     * gives 0.0.
     */
    val amount: Double?
        get() = if (currency != null) {
            val amountText = amountEditText.text.toString()
            if (amountText.length > 0) {
                AmountFormatter.parseAmount(
                    amountText,
                    currency!!.thousandSeparator,
                    currency!!.decimalSeparator
                )
            } else null
        } else null

    fun getCurrencySymbol(): String {
        return currencySymbolView.text.toString()
    }

    fun setCurrencySymbol(symbol: String?) {
        currencySymbolView.text = symbol
    }

    val editText: EditText
        get() = amountEditText

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }

    init {
        LayoutInflater.from(context).inflate(CryptoLayout.crypto_money_amount, this, true)
        currencySymbolView = findViewById(CryptoIds.money_currencySymbol)
        amountEditText = findViewById(CryptoIds.amount_editText)
        amountEditText.setOnClickListener {
            amountEditText.setSelection(amountEditText.text.length)
        }
    }

    /**
     * Unlike setAmountText, this leaves any watcher attached, so the initial text passes through
     * it.
     */
    fun setInitialAmount(initialAmount: String) {
        amountEditText.setText(initialAmount)
        amountEditText.setSelection(amountEditText.text.length)
    }

}
