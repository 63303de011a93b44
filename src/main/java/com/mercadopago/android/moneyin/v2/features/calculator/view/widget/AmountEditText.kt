/*
 * Shows a money amount as a currency symbol next to an edit field, both inflated from one layout,
 * and reads the typed text back as a Double. `initialize` must run before typing to install the
 * input filter and the text watcher. Until then, the field is neither filtered nor reformatted. On
 * each edit, the watcher recolours the symbol and rewrites the text through `setAmount`. Focus and
 * clicks on the container are passed on to the inner field, which plays a scale animation whenever
 * it gains focus.
 */
package com.mercadopago.android.moneyin.v2.features.calculator.view.widget

import android.content.Context
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.mercadopago.android.moneyin.v2.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    internal val sendMoneyAmount: NonSelectableEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.moneyin_v2_amount_edit_text, this)
        sendMoneyAmount = findViewById(R.id.sendMoneyAmount)
        // A tap anywhere on the row, including on the symbol, moves focus into the field.
        setOnClickListener { sendMoneyAmount.requestFocus() }
        sendMoneyAmount.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playScaleAnimation()
            }
        }
    }

    val amount: Double
        get() = sendMoneyAmount.text.toString().toDoubleOrNull() ?: 0.0

    fun setCurrencySymbol(symbol: String) {
        (findViewById<View>(R.id.currencySymbol) as TextView).text = symbol
    }

    private fun playScaleAnimation() {
        runAnimation(R.anim.moneyin_v2_amount_scale)
    }

    private fun runAnimation(animRes: Int) {
        val animation = AnimationUtils.loadAnimation(context, animRes)
        findViewById<LinearLayout>(R.id.amount_text_container).startAnimation(animation)
    }

    /**
     * Focus is requested after the shake starts so the user lands back in the field.
     */
    fun shake() {
        runAnimation(R.anim.moneyin_v2_shake)
        sendMoneyAmount.requestFocus()
    }

    fun initialize(currencySymbol: String) {
        // The filter goes in before the watcher is added, so the watcher only sees text the filter
        // has allowed.
        sendMoneyAmount.filters = arrayOf<InputFilter>(AmountInputFilter())
        (findViewById<View>(R.id.currencySymbol) as TextView).text = currencySymbol
        sendMoneyAmount.addTextChangedListener(AmountTextWatcher())
    }

    /**
     * The container forwards focus it gains to the inner field, which triggers that field's scale
     * animation.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            sendMoneyAmount.requestFocus()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    // A zero amount clears the field instead of showing "0".
    fun setAmount(value: Double) {
        if (value != 0.0) {
            // Locale.US fixes '.' as the separator. "0.##" keeps at most two decimals, and DOWN
            // truncates instead of rounding, so 12.349 becomes "12.34" and 5.0 becomes "5".
            val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
            format.roundingMode = RoundingMode.DOWN
            sendMoneyAmount.setText(format.format(value))
        } else {
            sendMoneyAmount.setText("")
        }
    }

    /**
     * Key events arrive at the inner field, so the listener is set there rather than on the
     * container.
     */
    override fun setOnKeyListener(keyListener: OnKeyListener) {
        sendMoneyAmount.setOnKeyListener(keyListener)
    }

    /**
     * Both views are toggled so the field cannot take input while the container is disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        sendMoneyAmount.isEnabled = enabled
    }

    class NonSelectableEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
    ) : AppCompatEditText(context, attrs, defStyle) {
        // Keeps the cursor pinned to the end of the text.
        override fun onSelectionChanged(selStart: Int, selEnd: Int) {
            // Every selection change snaps the cursor back to the end, so text cannot be selected
            // or edited in the middle.
            text?.let { setSelection(it.length) }
        }
    }

    private inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val amountValue = editable.toString()
            if (amountValue.isEmpty()) {
                // The symbol is grey while the field is empty and black once it holds any text.
                findViewById<TextView>(R.id.currencySymbol)
                    .setTextColor(ContextCompat.getColor(context, R.color.ui_meli_mid_grey))
            } else {
                findViewById<TextView>(R.id.currencySymbol)
                    .setTextColor(ContextCompat.getColor(context, R.color.ui_meli_black))
            }
            // setAmount calls setText, which would re-enter this method; detaching first stops
            // that loop, and the listener is re-attached at the end.
            sendMoneyAmount.removeTextChangedListener(this)
            // Partial decimal input is left as typed so the user can keep entering digits.
            val formattedAmount =
                if (amountValue.isNotEmpty() &&
                    (amountValue.last() == '.' || amountValue.last() == ',' || amountValue.endsWith(".0") || amountValue.endsWith(",0"))) {
                    null
                } else {
                    amountValue
                }
            if (formattedAmount != null) {
                // Text that does not parse, such as "1,5", is left exactly as typed.
                formattedAmount.toDoubleOrNull()?.let {
                    setAmount(it)
                }
            }
            sendMoneyAmount.addTextChangedListener(this)
        }
    }
}
