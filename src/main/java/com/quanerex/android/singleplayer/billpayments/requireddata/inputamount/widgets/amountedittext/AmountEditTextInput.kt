/*
 * Turns keystrokes into a formatted amount: dummyInput is the editable field that receives typing,
 * and AmountTextWatcher converts its text into the digits held and displayed by amountText. The
 * watcher enforces an optional maximum, rewrites dummyInput so it always matches the accepted
 * digits, and reports each change to the enclosing AdditionalInfoAmountView's listener. Most
 * setters here just forward to amountText.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.AmountChangeListener
import java.math.BigDecimal
import com.google.android.material.color.MaterialColors

open class AmountEditTextInput(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Display widget that owns the digit stack; amount and the formatting setters delegate to it.
     */
    val amountText: BillpaymentsAmountEditText

    val dummyInput: BackListenerEditText

    @JvmField
    var keyDownListener: KeyDownListener? = null

    @JvmField
    var maxAmount: BigDecimal = NO_MAX_AMOUNT

    init {

        View.inflate(context, LayoutIds.billpayments_view_component_amount_edit_text_input, this)
        amountText = findViewById(BillPaymentsViewIds.amount)
        dummyInput = findViewById(BillPaymentsViewIds.dummy)
        dummyInput.setOnEditorActionListener(EditorActionListener(this))
        dummyInput.addTextChangedListener(AmountTextWatcher())

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        dummyInput.setOnClickListener(ShowKeyboardOnClickListener(this, imm))
    }

    /**
     * The setter replaces the digits but leaves dummyInput untouched; setAmountNoClear also copies
     * the new digits into dummyInput, so further typing continues from them.
     */
    var amount: BigDecimal
        get() = amountText.amount
        set(amount) = amountText.setCompleteAmount(amount)

    fun setAmountNoClear(amount: BigDecimal) {
        amountText.setCompleteAmount(amount)
        dummyInput.setText(amountText.amountGenerated)
    }

    fun setBackListener(backListener: BackListener) {
        dummyInput.setBackListener(backListener)
    }

    fun setCurrencySymbol(currencySymbol: String?) {
        amountText.setCurrencySymbol(currencySymbol)
    }

    fun setDecimalPlaces(decimalPlaces: Int) {
        amountText.decimalPlaces = decimalPlaces
    }

    override fun setEnabled(enable: Boolean) {
        amountText.isEnabled = enable
    }

    fun setKeyDownListener(listener: KeyDownListener) {
        keyDownListener = listener
    }

    /**
     * Setear el monto máximo del input.
     * Si no se setea un monto máximo no se aplica ninguna restricción.
     * Si despues de haber seteado el monto máximo queremos quitarlo
     * esto se puede hacer dejando el valor en -1.
     *
     */
    fun setMaxAmount(maxAmount: Long) {
        // Passing -1 gives a value equal to NO_MAX_AMOUNT under compareTo, which turns the limit
        // off again.
        this.maxAmount = BigDecimal(maxAmount)
    }

    fun setMaxLength(length: Int) {
        amountText.maxLength = length
    }

    fun setSuffix(suffix: String?) {
        amountText.setAmountSuffix(suffix)
    }

    fun setTextColor(color: Int) {
        amountText.setTextColor(color)
    }

    fun setVisibilityDecimalPlace(visibility: Int) {
        amountText.setVisibilityDecimalPlace(visibility)
    }

    inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* don't care */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* don't care */
        }

        override fun afterTextChanged(e: Editable) {
            // Detached while this method rewrites the text, so the clear and appends below do not
            // re-enter afterTextChanged; it is attached again at the end.
            dummyInput.removeTextChangedListener(this)
            val str = e.toString()
            if (!str.isEmpty()) {
                // Strips leading zeros but keeps a lone zero, for example "007" becomes "7" and
                // "000" becomes "0".
                val sinLeadingZero = str.replaceFirst("^0+(?!$)".toRegex(), "")
                val previousAmountGenerated = amountText.amountGenerated
                val newAmountToBeGenerated =
                    BigDecimal(sinLeadingZero)
                // With maxAmount 5000 and typed text "50001", the digits are over the limit, so
                // the previous digits are kept and the extra keystroke is discarded.
                val value =
                    if (maxAmount.compareTo(NO_MAX_AMOUNT) != 0 && newAmountToBeGenerated > maxAmount) previousAmountGenerated else sinLeadingZero
                // setAmountDigits may still reject the value (too long, or a first "0"), leaving
                // the digits unchanged.
                amountText.setAmountDigits(value)
                // Replaces the typed text with the accepted digits, so a rejected keystroke
                // disappears from dummyInput too.
                e.clear()
                val amountGenerated = amountText.amountGenerated
                if (amountGenerated.isNotEmpty()) {
                    for (i in amountGenerated.indices) {
                        e.append(amountGenerated[i])
                    }
                }
            } else {
                amountText.clearAmount()
                dummyInput.setText("")
            }

            keyDownListener?.let {
                val amountView = (it as AdditionalInfoAmountView.AdditionalInfoKeyListener).amountView
                val listener = amountView.listener
                if (listener != null) {
                    (listener as AmountChangeListener).onAmountChanged(amountView.amountInput.amount.toFloat().toString())
                }
                // Restores the gray sub label color after every change.
                amountView.subLabel.setTextColor(MaterialColors.getColor(amountView, ColorResources.andesColorGraySolid450))
            }
            dummyInput.addTextChangedListener(this)
        }
    }

    companion object {
        @JvmField
        val NO_MAX_AMOUNT = BigDecimal(-1)
    }
}
