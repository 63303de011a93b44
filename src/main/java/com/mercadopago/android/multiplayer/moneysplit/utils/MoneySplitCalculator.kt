/*
 * Inflates the split calculator layout into a LinearLayout and wires its two text fields and its
 * button when constructed. The amount field gets an AmountTextWatcher, which is handed the button
 * and currency symbol view, plus a CalculatorTextWatcher bound to this view. The other field gets
 * only the latter. isValidAmount reads both fields and the site's currency formatting to decide
 * whether a nonzero amount was entered.
 */
package com.mercadopago.android.multiplayer.moneysplit.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.utils.AmountTextWatcher
import com.mercadopago.android.multiplayer.commons.utils.CurrencyUtils
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CalculatorClickListener
import com.mercadopago.android.multiplayer.moneysplit.R
import com.mercadopago.android.multiplayer.moneysplit.databinding.MoneysplitSplitActivitiesCalculatorBinding

import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Custom input calculator for money split.
 * It consists of an edit text and a monetary input field to allow user to input amount.
 */
public class MoneySplitCalculator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var listener: CalculatorListener? = null
    internal var currencySymbol: TextView
        private set
    public var binding: MoneysplitSplitActivitiesCalculatorBinding

    init {
        // Inflation attaches the layout to this view first, so the findViewById lookup below can
        // find the commons currency symbol view.
        binding = MoneysplitSplitActivitiesCalculatorBinding.inflate(LayoutInflater.from(context), this, true)
        currencySymbol = findViewById(com.mercadopago.android.multiplayer.commons.R.id.money_currencySymbol)
        // The button starts disabled; the amount watcher built below receives it.
        binding.splitCalculatorButton.isEnabled = false
        binding.splitCalculatorButton.setOnClickListener(CalculatorClickListener(this, 5))

        val editTextAmount = binding.calculatorAmountEditText
        val amountTextWatcher = AmountTextWatcher(editTextAmount, binding.splitCalculatorButton, currencySymbol, context)
        editTextAmount.addTextChangedListener(amountTextWatcher)
        // Each of the two text fields gets its own CalculatorTextWatcher tied to this calculator.
        editTextAmount.addTextChangedListener(CalculatorTextWatcher(this))
        editTextAmount.setSiteId(AuthenticationFacade.getSiteId())
        editTextAmount.requestFocus()
        editTextAmount.setupComponent()

        binding.calculatorEditText.addTextChangedListener(CalculatorTextWatcher(this))
    }

    public fun isValidAmount(): Boolean {
        // An empty calculatorEditText makes the result false whatever the amount field holds.
        if (binding.calculatorEditText.text.toString().length > 0) {
            val siteId = AuthenticationFacade.getSiteId() ?: ""
            val amountText = binding.calculatorAmountEditText.text
            var amount: BigDecimal? = null
            val currency = CurrencyUtils.currencies[siteId]
            if (currency != null) {
                // Strip the currency formatting before parsing the amount
                val symbol = Pattern.quote(currency.symbol)
                // The symbol, thousands separator and decimal separator are removed in turn, each
                // quoted so regex metacharacters match literally; with symbol $, thousands . and
                // decimal , the text "$ 1.234,50" becomes "123450" after trimming.
                val withoutSymbol = amountText.replace(Regex(symbol), "")
                val thousandsSeparator = Pattern.quote(currency.thousandsSeparator.toString())
                val withoutThousands = withoutSymbol.replace(Regex(thousandsSeparator), "")
                val decimalSeparator = Pattern.quote(currency.decimalSeparator.toString())
                val cleanAmount = withoutThousands.replace(Regex(decimalSeparator), "").trim { it <= ' ' }
                // Only text with at most one remaining dot is parsed.
                if (cleanAmount.isNotEmpty() && cleanAmount.lastIndexOf('.') == cleanAmount.indexOf('.')) {
                    // The BigDecimal constructor here only checks parsing; a NumberFormatException
                    // gives false.
                    val isNumber = try {
                        BigDecimal(cleanAmount)
                        true
                    } catch (e: NumberFormatException) {
                        false
                    }
                    if (isNumber) {
                        amount = BigDecimal.valueOf(cleanAmount.toDouble())
                    }
                }
            }
            // amount stays null when no currency is found or parsing fails, so only a parsed zero
            // is rejected; with the currency above, "0,00" cleans to "000" and fails.
            val isZero = amount != null && amount.compareTo(BigDecimal.ZERO) == 0
            return binding.calculatorAmountEditText.text.length > 0 && !isZero
        }
        return false
    }

    public fun setCalculatorListener(listener: CalculatorListener) {
        this.listener = listener
    }

    private companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
