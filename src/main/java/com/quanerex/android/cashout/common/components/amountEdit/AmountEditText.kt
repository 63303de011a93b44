/*
 * Compound view wrapping an inflated amount field and a currency label; it restricts input with
 * filters and reports each edit through onAmountChanged. configureInput rebuilds the filters and
 * the formatting watcher whenever showDecimals or decimalFormatSymbols changes, and it removes the
 * previous watcher first so only one stays attached. The amount getter strips grouping separators
 * and parses the text with decimalFormat. The setter pauses the formatting watcher while it writes
 * the text. The currency label uses the primary color only while the parsed amount is above zero.
 */
package com.quanerex.android.cashout.common.components.amountEdit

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
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cash_rails.commons.utils.TextChangedWatcher
import com.quanerex.android.cashout.cashout.AnimResources
import com.quanerex.android.cashout.cashout.CashoutColors
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.CashoutAmountEditTextBinding
import com.quanerex.android.cashout.common.components.editText.DecimalInputWatcher
import com.quanerex.android.cashout.common.components.editText.WatcherHolder
import com.quanerex.android.cashout.common.components.utils.RegexInputFilter
import com.quanerex.android.cashout.common.components.utils.ReplaceInputFilter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CashoutAmountEditTextBinding

    /**
     * Current formatting watcher, kept so configureInput can detach it before adding a replacement
     * and the amount setter can pause it.
     */
    private var activeWatcher: WatcherHolder? = null

    var onAmountChanged: (() -> Unit)? = null


    var showDecimals = true
        set(value) {
            field = value
            configureInput()
        }

    var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            // Changing the symbols also swaps in the grouped pattern, whereas the initial format
            // has no grouping. After this call, with US symbols, setting 1234.5 shows "1,234.5"
            // instead of "1234.5".
            decimalFormat = DecimalFormat("#,##0.##", decimalFormatSymbols)
            configureInput()
        }

    /**
     * The amount setter applies RoundingMode.DOWN, so 12.349 is written as "12.34".
     */
    var decimalFormat = DecimalFormat("0.##", decimalFormatSymbols)

    init {
        val view = LayoutInflater.from(context)
            .inflate(CashoutLayouts.cashout_amount_edit_text, this, false)
        addView(view)
        binding = CashoutAmountEditTextBinding.bind(view)
        binding.amountEdit.hint = "0"

        setOnClickListener {
            focusAndShowKeyboard()
        }
        binding.amountEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusAndShowKeyboard()
        }

        // Runs before the change listener and the initial amount, so filters and the watcher
        // already exist when text is first set.
        configureInput()
        binding.amountEdit.addTextChangedListener(TextChangedWatcher {
            updateAmountColor()
            onAmountChanged?.invoke()
        })
        // Zero is written as null text, so the field shows the "0" hint instead of a digit.
        amount = DEFAULT_VALUE
        updateAmountColor()
    }

    private fun focusAndShowKeyboard() {
        binding.amountEdit.requestFocus()
        val imm = binding.amountEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.amountEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun configureInput() {
        val amountEdit = binding.amountEdit
        val symbols = decimalFormatSymbols
        // Without this removal, every symbol or showDecimals change would stack another formatting
        // watcher on the field.
        activeWatcher?.let { amountEdit.removeTextChangedListener(it.watcher) }
        val replaceFilter = ReplaceInputFilter(
            symbols.groupingSeparator.toString(),
            symbols.decimalSeparator.toString()
        )
        // Both ',' and '.' can be typed regardless of locale; the filters below then decide what
        // is kept.
        amountEdit.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        // Up to 11 integer digits and, when decimals are shown, up to 2 decimal digits
        val integerPattern = "^([0-9|" + symbols.groupingSeparator + "]{0,11})?"
        // With ',' grouping and '.' decimal and decimals shown, the pattern is
        // ^([0-9|,]{0,11})?(\.[0-9]{0,2})?$. It accepts "1,234.56" and rejects "12.345". The
        // 11-character limit also counts grouping separators.
        val pattern = (if (showDecimals) {
            integerPattern + "(\\" + symbols.decimalSeparator + "[0-9]{0,2})?"
        } else {
            integerPattern
        }) + "$"
        // Filters apply in array order, so the regex checks text after replaceFilter has processed
        // it.
        amountEdit.filters = arrayOf<InputFilter>(replaceFilter, RegexInputFilter(pattern))
        // The watcher always formats with the grouped pattern, independent of the current
        // decimalFormat.
        val watcherHolder = WatcherHolder(DecimalInputWatcher(replaceFilter, "#,##0.##", symbols))
        amountEdit.addTextChangedListener(watcherHolder.watcher)
        activeWatcher = watcherHolder
    }

    fun showDisclaimer(
        message: String,
        type: DisclaimerType
    ) {
        // Repeating the message already shown does nothing, so the same disclaimer does not shake
        // or refocus the field again.
        if (binding.descriptionAmount.text.toString() != message) {
            binding.descriptionAmount.apply {
                setTextColor(
                    ColorTokenResolver
                        .getThemeAttributeData(context, type.color)
                )
                text = message
            }
            binding.amountTextContainer.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    AnimResources.cashout_shake
                )
            )
            focusAndShowKeyboard()
        }
    }

    fun updateAmountColor() {
        // Empty or unparsable text reads as 0.0, so the label keeps the disabled color.
        if (amount > 0.0) {
            binding.currencySymbol.setTextColor(
                ColorTokenResolver.getThemeAttributeData(context, CashoutColors.andesColorTextPrimary)
            )
        } else {
            binding.currencySymbol.setTextColor(
                ColorTokenResolver.getThemeAttributeData(context, CashoutColors.andesColorTextDisabled)
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEdit.isEnabled = enabled
    }

    /**
     * Forwarded because the inner field, not this container, receives the key events.
     */
    override fun setOnKeyListener(keyListener: View.OnKeyListener) {
        binding.amountEdit.setOnKeyListener(keyListener)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Passes focus on to the inner field so focusing the container makes the amount editable.
        if (gainFocus) binding.amountEdit.requestFocus()
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    var amount : Double
        get() {
            return Q4.c(
                binding.amountEdit.text.toString()
                    .replace(decimalFormatSymbols.groupingSeparator.toString(),"")
            )
                ?.let { decimalText ->
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    // Any parse exception yields 0.0, and a null from either step also falls back
                    // to 0.0.
                    try { decimalFormat.parse(decimalText)?.toDouble() } catch (error: Exception) { 0.0 }
                } ?: 0.0
        }
        set(amount) {
            // Only the formatting watcher is paused. The init TextChangedWatcher still runs, so
            // onAmountChanged fires for programmatic sets too.
            activeWatcher?.watcher?.isEnabled = false
            val text = if(amount == 0.0) null else {
                decimalFormat.roundingMode = RoundingMode.DOWN
                decimalFormat.format(amount)
            }

            binding.amountEdit.setText(text)
            activeWatcher?.watcher?.isEnabled = true
        }

    var currencySymbol : String
        get() {
            return binding.currencySymbol.text.toString()
        }
        set(symbol) { binding.currencySymbol.text = symbol }

    companion object {
        private const val DEFAULT_VALUE = 0.0
    }
}
