/*
 * Shows an amount in a large visible text view while the user actually types into a hidden edit
 * text. Each edit of the hidden field runs AmountTextWatcher, which parses the text and assigns
 * amount. The amount setter formats the value, redraws the visible view and notifies the change
 * listener. acceptsDecimals picks which input filter the hidden field uses. Tapping the view or a
 * focus change on the hidden field shows the soft keyboard and runs the focus callback.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield

import android.content.Context
import android.support.annotation.AnimRes
import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.AmountFormatter
import java.util.Locale

class AmountEditText @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field without running the setter, so no view lookup
     * happens before the layout is inflated in init.
     */
    var acceptsDecimals: Boolean = true
        set(value) {
            field = value
            updateInputFilter()
        }

    /**
     * Reads the formatted visible text back. For example, with grouping "." and decimal ",",
     * "1.234,5" becomes "1234.5", which parses to 1234.5. Any text that cannot be parsed gives
     * 0.0.
     */
    var amount: Double
        get() {
            val int = findViewById<TextView>(R.id.visible_text_view_amount)
            // Strip grouping separators and normalise the decimal separator before parsing
            return int.text.toString().replace(AmountFormatter.decimalFormatSymbols()?.groupingSeparator.toString(), "")
                    .replace(AmountFormatter.decimalFormatSymbols()?.decimalSeparator.toString(), ".")
                    .toDoubleOrNull() ?: 0.0
        }
        set(value) {
            // Zero is shown as the literal "0", which setTextOnVisibleTextView also uses to choose
            // the grey colour. A null from the formatter falls back to "0" too.
            setTextOnVisibleTextView((if (value != 0.0) {
                AmountFormatter.format(value)
            } else null) ?: "0")
            // The listener receives the value that was assigned, not the value parsed back from
            // the displayed text.
            amountChangedListener?.onAmountChanged(value)
        }

    interface OnAmountChangedListener {
        fun onAmountChanged(value: Double)
    }

    /**
     * The granularity is always 1.
     */
    private data class AutoSizeData(val minTextSize: Int, val maxTextSize: Int, val granularity: Int)

    private var amountFocusListener: (() -> Unit)? = null
    private var amountChangedListener: OnAmountChangedListener? = null
    private var autoSizeData: AutoSizeData? = null

    init {

        // Must come before every findViewById call, including the one made by the acceptsDecimals
        // setter on the next lines.
        View.inflate(context, R.layout.moneyout_amount_edit_text, this)

        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.AmountEditText, 0, 0)
        acceptsDecimals = attrsArray.getBoolean(R.styleable.AmountEditText_acceptsDecimals, true)
        attrsArray.recycle()

        // These values are read once at construction, so applyAutoSize can restore them after
        // resetAutoSize has run.
        autoSizeData = AutoSizeData(TextViewCompat.c(findViewById<TextView>(R.id.visible_text_view_amount)),
                TextViewCompat.d(findViewById<TextView>(R.id.visible_text_view_amount)),
                1)

        updateInputFilter()
        findViewById<EditText>(R.id.hidden_amount_edit_text).addTextChangedListener(AmountTextWatcher())
        // Both arguments are ignored, so the keyboard request also fires when the field loses
        // focus.
        findViewById<EditText>(R.id.hidden_amount_edit_text).setOnFocusChangeListener { _, _ -> showSoftKeyboard() }

        setOnClickListener { requestAmountFocus() }
    }

    private fun showSoftKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.showSoftInput(findViewById<EditText>(R.id.hidden_amount_edit_text), InputMethodManager.SHOW_IMPLICIT)
            amountFocusListener?.invoke()
        }
    }

    private fun updateInputFilter() {
        val inputFilter: InputFilter = if (acceptsDecimals) {
            DecimalAmountFilter(Locale.getDefault())
        } else {
            IntegerAmountFilter()
        }
        // This replaces the whole filters array, so it discards any other filter set on the hidden
        // field.
        findViewById<EditText>(R.id.hidden_amount_edit_text).filters = arrayOf(inputFilter)
    }

    private fun setTextOnVisibleTextView(string: String) {
        // Only the exact string "0" gets the grey colour. It is applied to both the currency
        // symbol and the amount.
        val colorId = if (string == "0") R.color.ui_meli_mid_grey else R.color.ui_meli_black

        findViewById<TextView>(R.id.currency_symbol_text_view)
                .setTextColor(ContextCompat.c(context, colorId))

        findViewById<TextView>(R.id.visible_text_view_amount)
                .setTextColor(ContextCompat.c(context, colorId))

        // The order matters: reset, force 64sp, set the text, then reapply autosizing in a later
        // UI-thread message so it works on the new text.
        resetAutoSize()
        findViewById<TextView>(R.id.visible_text_view_amount).setTextSize(TypedValue.COMPLEX_UNIT_SP, 64f)
        findViewById<TextView>(R.id.visible_text_view_amount).text = string
        post {
            applyAutoSize()
        }
    }

    private fun applyAutoSize() {
        autoSizeData?.let {
            TextViewCompat.a(findViewById<TextView>(R.id.visible_text_view_amount),
                    it.minTextSize, it.maxTextSize, it.granularity, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    private fun resetAutoSize() {
        TextViewCompat.b(findViewById<TextView>(R.id.visible_text_view_amount), 0)
    }

    fun setCurrencySymbol(symbol: String) {
        findViewById<TextView>(R.id.currency_symbol_text_view).text = symbol
    }

    private fun playAnimation(@AnimRes animationId: Int) {
        val animation = AnimationUtils.loadAnimation(context, animationId)
        // Animates the whole container, not only the amount text.
        this.startAnimation(animation)
    }

    private fun playScaleAnimation() {
        playAnimation(R.anim.moneyout_amount_scale)
    }

    fun shake() {
        playAnimation(R.anim.moneyout_shake)
    }

    override fun setOnKeyListener(keyListener: View.OnKeyListener) {
        // Key events are routed to the hidden field, which is where typing happens; the container
        // itself gets no key listener.
        findViewById<EditText>(R.id.hidden_amount_edit_text).setOnKeyListener(keyListener)
    }

    fun requestAmountFocus() {
        playScaleAnimation()
        // If this call changes focus, the focus listener also calls showSoftKeyboard. The focus
        // callback can then run twice.
        findViewById<EditText>(R.id.hidden_amount_edit_text).requestFocus()
        showSoftKeyboard()
    }

    fun setOnAmountFocusChangeListener(l: () -> Unit) {
        // There is one slot, so a new callback replaces the previous one.
        amountFocusListener = l
    }

    fun setOnAmountChangedListener(amountChangedListener: OnAmountChangedListener) {
        this.amountChangedListener = amountChangedListener
    }

    private inner class AmountTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            amount = editable.toString().toDoubleOrNull() ?: 0.0
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
}
