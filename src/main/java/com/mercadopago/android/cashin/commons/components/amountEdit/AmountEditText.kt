/*
 * A composite amount input: this LinearLayout inflates a layout with an edit field, a currency
 * label and a disclaimer, and passes focus, enabled state and key listeners on to the edit field.
 * applyFormatting installs input filters and a masking watcher built from decimalFormatSymbols and
 * showDecimals, and changing either property runs it again. The amount property parses and formats
 * the field text through the shared decimalFormat, and turns the mask watcher off while it writes.
 * Text edits call onAmountChanged, and setErrorMessage shows a coloured disclaimer, shakes the
 * container and refocuses the field.
 */
package com.mercadopago.android.cashin.commons.components.amountEdit

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.cash_rails.commons.utils.TextChangedWatcher
import com.mercadopago.android.cashin.commons.R
import com.quanerex.android.cash_rails.commons.presentation.components.editText.DecimalMaskWatcher
import com.quanerex.android.cash_rails.commons.presentation.components.editText.WatcherHolder
import com.quanerex.android.cash_rails.commons.presentation.utils.RegexInputFilter
import com.quanerex.android.cash_rails.commons.presentation.utils.ReplacementInputFilter
import com.mercadopago.android.cashin.commons.databinding.CashinAmountEditTextBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: CashinAmountEditTextBinding

    private var textWatcher: WatcherHolder? = null

    fun focusAndShowKeyboard() {
        binding.amountEdit.run {
            requestFocus()
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun applyFormatting() {
        val amountEdit = binding.amountEdit
        // Removing the old watcher first stops repeated calls from stacking several masking
        // watchers on the same field.
        textWatcher?.let {
            amountEdit.removeTextChangedListener(it.watcher)
        }
        val separatorFilter = ReplacementInputFilter(
            decimalFormatSymbols.groupingSeparator.toString(),
            decimalFormatSymbols.decimalSeparator.toString()
        )
        // The keyboard accepts both comma and period whatever the locale; the filters below limit
        // what is kept.
        amountEdit.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        // Up to 11 integer digits, optionally followed by up to 2 decimals
        val integerPattern = "^([0-9|${decimalFormatSymbols.groupingSeparator}]{0,11})?"
        // With en-US symbols and showDecimals true, this gives ^([0-9|,]{0,11})?(\.[0-9]{0,2})?$,
        // so "1,234.56" passes and "1.234" is rejected. The grouping separators count toward the
        // 11 characters.
        val amountPattern = (
            if (showDecimals) "$integerPattern(\\${decimalFormatSymbols.decimalSeparator}[0-9]{0,2})?" else integerPattern
            ) + "\$"
        // Android applies filters in array order, so the separator filter acts on input before the
        // regex check.
        amountEdit.filters = arrayOf<InputFilter>(separatorFilter, RegexInputFilter(amountPattern))
        val newTextWatcher = WatcherHolder(
            DecimalMaskWatcher(separatorFilter, "#,##0.##", decimalFormatSymbols)
        )
        amountEdit.addTextChangedListener(newTextWatcher.watcher)
        this.textWatcher = newTextWatcher
    }

    var showDecimals = true
        set(value) {
            field = value
            applyFormatting()
        }

    var onAmountChanged: (() -> Unit)? = null

    /**
     * Setting this rebuilds decimalFormat with grouping and reapplies formatting; the default
     * initializer does not run the setter.
     */
    var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            decimalFormat = DecimalFormat("#,##0.##", field)
            applyFormatting()
        }

    lateinit var decimalFormat: DecimalFormat

    var amount: Double
        get() {
            // Grouping separators are stripped before parsing, so with en-US symbols "1,234.56"
            // becomes "1234.56" and parses to 1234.56. Empty text and parse failures both leave
            // 0.0.
            val amountDouble =
                binding.amountEdit.text.toString().replace(decimalFormatSymbols.groupingSeparator.toString(), "")
            val parsedString =
                amountDouble.ifEmpty { null }
            var parsedValue = 0.0
            if (parsedString != null) {
                decimalFormat.roundingMode = RoundingMode.DOWN
                try {
                    decimalFormat.parse(parsedString)?.let { safeValue ->
                        parsedValue = safeValue.toDouble()
                    }
                } catch (ignored: java.lang.Exception) {
                }
            }
            return parsedValue
        }
        set(value) {
            // The mask watcher is paused so programmatic text is not reprocessed. The separate
            // onAmountChanged watcher still fires.
            textWatcher?.watcher?.setEnabled(false)
            binding.amountEdit.setText(
                if (value == 0.0) null else {
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.format(value)
                }
            )
            textWatcher?.watcher?.setEnabled(true)
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cashin_amount_edit_text, this, false)
        addView(view)

        // binding must exist before applyFormatting and the amount setter below, since both touch
        // the edit field.
        binding = CashinAmountEditTextBinding.bind(view)

        // Until decimalFormatSymbols is reassigned, this pattern has no grouping, so 1234.5 is
        // written as "1234.5".
        decimalFormat = DecimalFormat("0.##", decimalFormatSymbols)
        setOnClickListener {
            binding.amountEdit.requestFocus()
        }

        // Focus changes on the inner field are reported to whatever listener is set on this
        // layout.
        binding.amountEdit.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onFocusChangeListener?.onFocusChange(
                v,
                hasFocus
            )
        }

        applyFormatting()

        binding.amountEdit.addTextChangedListener(
            TextChangedWatcher {
                onAmountChanged?.invoke()
            }
        )

        // onAmountChanged is still null at this point, so the text change from this assignment
        // notifies no one.
        amount = INITIAL_VALUE.toDouble()
        updateCurrencyColor()
    }

    /**
     * returns TRUE if the old error message is different than the new, else, return FALSE
     */
    fun setErrorMessage(message: String, type: DisclaimerType): Boolean {
        // An identical message returns false without recolouring, shaking or refocusing, so
        // repeated calls do not re-animate.
        return if (binding.disclaimer.text.toString() != message) {
            binding.disclaimer.run {
                setTextColor(ContextCompat.getColor(context, type.color))
                text = message
            }
            binding.amountContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.cashin_shake))
            focusAndShowKeyboard()
            true
        } else {
            false
        }
    }

    fun updateCurrencyColor() {
        // amount re-parses the current text, so empty or unparsable text counts as zero and gets
        // the disabled colour.
        if (amount > 0) {
            binding.currency.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
        } else {
            binding.currency.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_disabled))
        }
    }

    override fun onFocusChanged(
        hasFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Focus that lands on the container is passed to the edit field.
        if (hasFocus) {
            binding.amountEdit.requestFocus()
        }
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEdit.isEnabled = enabled
    }

    var currencySymbol: String
        get() = binding.currency.text.toString()
        set(value) {
            binding.currency.text = value
        }

    /**
     * Key events are handled by the edit field, not by this layout.
     */
    override fun setOnKeyListener(keyListener: OnKeyListener) {
        binding.amountEdit.setOnKeyListener(keyListener)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
