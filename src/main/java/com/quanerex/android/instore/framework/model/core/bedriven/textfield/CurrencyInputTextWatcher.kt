package com.quanerex.android.instore.framework.model.core.bedriven.textfield

import android.text.Editable
import android.text.TextWatcher
import com.google.android.gms.internal.mlkit_vision_common.y4
import com.quanerex.android.andesui.utils.DecimalFormatUtils
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import java.math.BigDecimal
import java.text.DecimalFormat

class CurrencyInputTextWatcher(currency: Currency) : TextWatcher {

    private val decimalSeparator = currency.decimalSeparator
    private val numberOfDecimals: Int = currency.decimalPlaces
    private val formatter: DecimalFormat = DecimalFormatUtils.getDecimalFormat(decimalSeparator, numberOfDecimals)

    private var isRunning = false
    private var isDeleting = false

    private val divider: BigDecimal by lazy {
        val div = BIG_DECIMAL_BASE.pow(numberOfDecimals)
        BigDecimal(div.toInt())
    }

    override fun beforeTextChanged(oldText: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable) {
        if (isRunning) {
            // Running this algorithm in the TextWatcher#afterTextChanged
            // we would mess with the Editable. This means that the algorithm would
            // be re-triggered again,
            // causing the Editable to be messed up with every call.
            // We will make sure that the re-call of this method
            // will be ignored, by making use of the `isRunning` flag.
            return
        }
        // set as running
        isRunning = true

        // if we are deleting, we avoid the auto-format
        if (!isDeleting) {
            y4.a(editable)
        }

        if (editable.isEmpty()) {
            isRunning = false
            return
        }

        // verify if editable is blank (all zeros)
        val zeros = "$ZERO$decimalSeparator${ZERO.repeat((numberOfDecimals - 1).coerceAtLeast(0))}"
        if (editable.toString() == zeros) {
            editable.clear()
        } else {
            /*
                 Format the number to the appropriate currency format
                 To prevent weird behaviour we substitute the current string with the formatted one.
              */
            val cleanText = EMPTY_STRING + editable.toString() + EMPTY_STRING
            val formatted = BigDecimal(cleanText.takeIf { it.isNotEmpty() } ?: ZERO)
                .setScale(numberOfDecimals, BigDecimal.ROUND_FLOOR)
                .divide(divider, BigDecimal.ROUND_FLOOR)
                .let { formatter.format(it) }
            // overwrite text
            editable.replace(START, editable.length, formatted)
        }

        // set as not running
        isRunning = false
    }

    companion object {
        private const val START = 0
        private const val ZERO = "0"
        private const val EMPTY_STRING = ""
        private const val BIG_DECIMAL_BASE = 10.0F
    }
}
