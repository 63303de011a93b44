/*
 * Builds all child views in code through build(), which both constructors run before any property
 * is set, then keeps them in step through property setters. Each edit first passes an InputFilter
 * that rejects text with a second separator or too many decimals. Then the TextWatcher runs
 * checkMax and hands the normalized value to the change listener. checkMax moves the field into
 * Error and back, saving and restoring the helper text. applyState recolours every text from the
 * current state. Several properties pair a renamed JVM setter with a plain set function, so Java
 * and Kotlin callers reach the same refresh.
 */
package com.quanerex.android.andesui.amountfield

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.math.BigDecimal

/**
 * The design system's amount input: the currency symbol, a large input that takes an amount with
 * up to [numberOfDecimals] decimals (none in INT [entryMode]) written with the [country]'s decimal
 * separator, an optional suffix, and a helper text under it. An amount above [maxValue] turns the
 * field into the Error state and shows [exceededHelperText]. Each change is told to the text
 * changed listener.
 */
open class AndesAmountFieldSimple : LinearLayout {

    private val row = LinearLayout(context)
    private val currencyView = TextView(context)
    private val input = EditText(context)
    private val suffixView = TextView(context)
    private val helperView = TextView(context)
    /**
     * Backs the public state property; only setState writes it, and each write repaints through
     * applyState.
     */
    private var stateValue: AndesAmountFieldState = AndesAmountFieldState.Idle
    private var changeListener: OnAmountChangeListener? = null
    private var pasteListener: ((String) -> Any?)? = null
    /**
     * The helper text shown before the amount first passed maxValue. It is non-null only while
     * checkMax holds the field in Error, and it is the signal checkMax uses to leave Error.
     */
    private var helperBeforeExceeded: CharSequence? = null

    var currency: AndesMoneyAmountCurrency = AndesMoneyAmountCurrency.ARS
        set(value) {
            field = value
            refreshCurrency()
        }
    /**
     * Read on every call to value, setValue and the input filter; changing it does not rewrite
     * text already in the input.
     */
    var country: AndesCountry = AndesCountry.AR
    var entryMode: AndesAmountFieldEntryMode = AndesAmountFieldEntryMode.DECIMAL
        set(value) {
            field = value
            refreshInputType()
        }
    var showCurrencyAsIsoValue: Boolean = false
        set(value) {
            field = value
            refreshCurrency()
        }
    var exceededHelperText: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        build()
    }

    /**
     * Runs build() first so the views exist, then assigns through the setters so the currency
     * label and the input filter match the arguments before the initial value is set.
     */
    @JvmOverloads
    constructor(
        context: Context,
        currency: AndesMoneyAmountCurrency,
        country: AndesCountry = AndesCountry.AR,
        entryMode: AndesAmountFieldEntryMode = AndesAmountFieldEntryMode.DECIMAL,
        initialValue: String? = null,
        helperText: String? = null,
        suffix: String? = null,
    ) : super(context) {
        build()
        this.currency = currency
        this.country = country
        this.entryMode = entryMode
        // setText passes through the input filter, so an initial value with too many decimals is
        // dropped whole. For example, "1.234" with 2 decimals splits into a 3-digit fraction and
        // leaves the field empty.
        initialValue?.let { setValue(it) }
        setHelperText(helperText)
        setSuffix(suffix)
    }

    private fun build() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER
        currencyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        row.addView(currencyView)
        input.background = null
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
        input.hint = "0"
        input.gravity = Gravity.CENTER
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for any single edit that inserts more than one character, which includes
                // setValue with a text of two or more characters, not only pastes.
                if (count > 1) pasteListener?.invoke(s?.subSequence(start, start + count).toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Runs before the listener so that the listener sees the state and helper text
                // already updated for the new amount.
                checkMax()
                changeListener?.onAmountChanged(value)
            }
        })
        row.addView(input)
        suffixView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        suffixView.visibility = View.GONE
        row.addView(suffixView)
        addView(row)
        helperView.gravity = Gravity.CENTER
        helperView.visibility = View.GONE
        addView(helperView)
        // Property initializers set the backing fields without running the custom setters, so
        // input type, currency label and colours are applied here once.
        refreshInputType()
        refreshCurrency()
        applyState()
    }

    /** The amount as typed, with "." as the decimal separator ("" when empty). */
    var value: String
        get() = input.text?.toString().orEmpty().replace(country.decimalSeparator, '.')
        /**
         * Renamed because the setValue(String?) function would otherwise clash with this setter's
         * JVM signature; the same holds for the other renamed setters below.
         */
        @JvmName("setValueText")
        set(value) = setValue(value)

    fun setValue(value: String?) {
        // Swaps "." for the country's separator so that value reads the same text back, e.g.
        // "10.5" is shown as "10,5" when the separator is a comma.
        input.setText(value?.replace('.', country.decimalSeparator))
        input.setSelection(input.text?.length ?: 0)
    }

    var numberOfDecimals: Int = 2
        @JvmName("setNumberOfDecimalsValue")
        set(value) {
            field = value
            // The rebuilt filter only checks later edits; text already typed is not re-checked
            // against the new count.
            refreshInputType()
        }

    fun setNumberOfDecimals(decimals: Int) {
        numberOfDecimals = decimals
    }

    var maxValue: String? = null
        @JvmName("setMaxValueText")
        set(value) {
            field = value
            // Checks the current text at once, so lowering the limit below the typed amount turns
            // the field to Error immediately.
            checkMax()
        }

    fun setMaxValue(max: String?) {
        maxValue = max
    }

    var helperText: CharSequence?
        get() = helperView.text
        @JvmName("setHelperTextValue")
        set(value) = setHelperText(value)

    fun setHelperText(text: CharSequence?) {
        helperView.text = text
        // Empty or null text hides the helper instead of leaving a blank line.
        helperView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setHelperTextVisibility(visibility: Int) {
        // Overrides only until the next setHelperText, which recomputes visibility from the text.
        helperView.visibility = visibility
    }

    fun setSuffix(suffix: String?) {
        suffixView.text = suffix
        suffixView.visibility = if (suffix.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var state: AndesAmountFieldState
        get() = stateValue
        @JvmName("setStateValue")
        set(value) = setState(value)

    /**
     * A manual Error is never cleared by checkMax, because checkMax leaves Error only when it
     * saved a helper text on entering it.
     */
    fun setState(state: AndesAmountFieldState) {
        stateValue = state
        applyState()
    }

    /** Gives the input the focus and shows the keyboard, or takes both away. */
    fun setFocus(focus: Boolean) {
        // The safe cast yields null when the service is missing, and then only the focus changes,
        // without keyboard calls.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (focus) {
            input.requestFocus()
            imm?.showSoftInput(input, 0)
        } else {
            input.clearFocus()
            imm?.hideSoftInputFromWindow(input.windowToken, 0)
        }
    }

    fun setOnTextChangedListener(listener: OnAmountChangeListener?) {
        changeListener = listener
    }

    /** Told the pasted text when several characters arrive at once. */
    fun setOnTextPastedListener(listener: ((String) -> Any?)?) {
        pasteListener = listener
    }

    private fun checkMax() {
        val max = maxValue?.toBigDecimalOrNull() ?: return
        // An empty or unparseable amount counts as zero. The comparison uses BigDecimal ordering,
        // so "100.0" does not exceed "100".
        val current = value.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // With maxValue "100", typing "150" saves the helper, shows exceededHelperText and sets
        // Error; deleting back to "50" restores the saved helper and returns to Idle.
        if (current > max) {
            // Saved only on first entry into Error, so later over-limit keystrokes don't replace
            // the original helper with the exceeded text.
            if (stateValue != AndesAmountFieldState.Error) helperBeforeExceeded = helperView.text
            // Without an exceeded text, the current helper stays visible while the state turns to
            // Error.
            exceededHelperText?.let { setHelperText(it) }
            setState(AndesAmountFieldState.Error)
        } else if (stateValue == AndesAmountFieldState.Error && helperBeforeExceeded != null) {
            setHelperText(helperBeforeExceeded)
            helperBeforeExceeded = null
            setState(AndesAmountFieldState.Idle)
        }
    }

    private fun refreshCurrency() {
        currencyView.text = if (showCurrencyAsIsoValue) currency.name else currency.symbol
    }

    private fun refreshInputType() {
        // INT mode forces zero decimals whatever numberOfDecimals holds.
        val decimals = if (entryMode == AndesAmountFieldEntryMode.INT) 0 else numberOfDecimals
        input.inputType = InputType.TYPE_CLASS_NUMBER or (if (decimals > 0) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
        // Replaces the whole filter array. Returning null keeps the edit as typed, and returning
        // an empty string drops it.
        input.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            val separator = country.decimalSeparator
            // Both "." and "," count as the separator, so either key is checked the same way.
            val normalized = result.replace('.', separator).replace(',', separator)
            val parts = normalized.split(separator)
            // With 2 decimals, "12,5" plus "," gives three parts and is rejected; "12,57" passes
            // and "12,571" is rejected; in INT mode any separator is rejected.
            val ok = parts.size <= 2 && (parts.size < 2 || parts[1].length <= decimals) && (decimals > 0 || parts.size == 1)
            if (ok) null else ""
        })
    }

    private fun applyState() {
        // Only Disabled turns off editing; Error leaves the input editable.
        input.isEnabled = stateValue != AndesAmountFieldState.Disabled
        val colorRes = when (stateValue) {
            AndesAmountFieldState.Error -> R.color.andes_text_color_negative
            AndesAmountFieldState.Disabled -> R.color.andes_text_color_disabled
            else -> R.color.andes_text_color_primary
        }
        val color = ContextCompat.getColor(context, colorRes)
        input.setTextColor(color)
        currencyView.setTextColor(color)
        suffixView.setTextColor(color)
        // The helper turns red only in Error and uses the secondary colour otherwise, Disabled
        // included.
        helperView.setTextColor(ContextCompat.getColor(context, if (stateValue == AndesAmountFieldState.Error) R.color.andes_text_color_negative else R.color.andes_text_color_secondary))
    }

    companion object {
        @JvmField
        val DEFAULT_AMOUNT: BigDecimal = BigDecimal.ZERO
    }
}
