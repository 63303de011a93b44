/*
 * A horizontal layout that inflates an amount-entry view with a currency label and an edit field,
 * and reads and writes the field's text as a Double. The field's key listener, input filters and
 * formatting watcher are rebuilt whenever showDecimals or decimalFormatSymbols change, and the
 * current watcher is kept in amountWatcher so it can be removed or paused later. Writing amount
 * pauses that watcher while the formatted text is set. Focus, enabled state and key listeners
 * given to the container are passed on to the inner edit field.
 */
package com.mercadopago.android.digital_accounts_components.amount_edit

import android.content.Context
import android.graphics.Rect
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.ActionDispatcher
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.AmountEditBinding
import com.mercadopago.android.digital_accounts_components.utils.DecimalTextWatcher
import com.mercadopago.android.digital_accounts_components.utils.RegexInputFilter
import com.mercadopago.android.digital_accounts_components.utils.ReplaceInputFilter
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.WatcherHolder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class AmountEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AmountEditBinding

    private var amountWatcher: WatcherHolder? = null

    var showDecimals = true
        set(value) {
            field = value
            applyInputFilters()
        }

    var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            // New symbols also switch the format from the initial "0.##" to one with grouping, so
            // with US symbols 1234.5 is written as "1,234.5".
            decimalFormat = DecimalFormat("#,##0.##", value)
            applyInputFilters()
        }

    var decimalFormat = DecimalFormat("0.##", decimalFormatSymbols)

    var amount: Double
        get() {
            // Grouping separators are stripped before parsing, so with '.' grouping and ','
            // decimal, "1.234,5" becomes "1234,5" and parses to 1234.5. Empty text, or text that
            // fails to parse, yields 0.0.
            val normalized = binding.amountEdit.text.toString().replace(decimalFormatSymbols.groupingSeparator.toString(), "")?.ifEmpty { null }
            var value = 0.0
            if (normalized != null) {
                decimalFormat.roundingMode = RoundingMode.DOWN
                try {
                    value = decimalFormat.parse(normalized).toDouble()
                } catch (e: Exception) {
                }
            }
            return value
        }
        set(value) {
            // The watcher is switched off through isEnabled around setText and switched back on
            // afterwards.
            amountWatcher?.watcher?.isEnabled = false
            // Zero leaves the field empty instead of writing "0".
            val amountFormatted: String? = if (value == 0.0) {
                null
            } else {
                // DOWN truncates beyond two decimals, so 12.349 is written as "12.34".
                decimalFormat.roundingMode = RoundingMode.DOWN
                decimalFormat.format(value)
            }
            binding.amountEdit.setText(amountFormatted)
            amountWatcher?.watcher?.isEnabled = true
        }

    var currencySymbol: String
        get() = binding.currencySymbol.text.toString()
        set(value) {
            binding.currencySymbol.text = value
        }

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutResources.da_components_amount_edit_text, this, false)
        addView(rootView)
        binding = AmountEditBinding.bind(rootView)

        setOnClickListener(ClickDispatcher(this, 4))
        binding.amountEdit.onFocusChangeListener = FocusChangeDispatcher(this, 17)
        // This must run after binding is assigned, because it reads binding.amountEdit.
        applyInputFilters()
        binding.amountEdit.addTextChangedListener(TextChangedWatcher(ActionDispatcher(this, 16)))

        // The amount is cleared first so that updateAmountColor sees zero and starts with the
        // disabled color.
        amount = 0.0
        updateAmountColor()
    }

    fun showKeyboard() {
        binding.amountEdit.requestFocus()
        val imm: InputMethodManager = binding.amountEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.amountEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun applyInputFilters() {
        val editText = binding.amountEdit
        val oldWatcher = amountWatcher
        val currentDecimalFormatSymbols = decimalFormatSymbols
        val decimalsAreEnabled = showDecimals

        // The previous watcher is removed so that repeated calls do not stack watchers on the
        // field.
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher.watcher)
        }

        val replaceFilter = ReplaceInputFilter(currentDecimalFormatSymbols.groupingSeparator.toString(), currentDecimalFormatSymbols.decimalSeparator.toString())
        // Both '.' and ',' can be typed whatever the locale, and the replace filter is built from
        // the grouping and decimal separators.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        // The integer part allows up to eleven characters from this class.
        var expression = "^([0-9|${currentDecimalFormatSymbols.groupingSeparator}]{0,11})?"
        if (decimalsAreEnabled) {
            // This adds an optional escaped decimal separator followed by at most two digits, so
            // with ',' as the decimal separator "12,34" passes and "12,345" is rejected. Without
            // decimals, any separator after the integer part fails the match.
            expression += "(\\${currentDecimalFormatSymbols.decimalSeparator}[0-9]{0,2})?"
        }
        expression += "$"
        val regexFilter = RegexInputFilter(expression)
        editText.filters = arrayOf(replaceFilter, regexFilter)

        // The watcher always gets the grouped pattern, whatever decimalFormat holds.
        val decimalTextWatcher = WatcherHolder(DecimalTextWatcher(replaceFilter, "#,##0.##", currentDecimalFormatSymbols))
        editText.addTextChangedListener(decimalTextWatcher.watcher)
        amountWatcher = decimalTextWatcher
    }

    fun updateAmountColor() {
        // Zero, empty or unparseable text gives the disabled color.
        if (amount > 0) {
            binding.currencySymbol.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_primary))
        } else {
            binding.currencySymbol.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_disabled))
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Focus that lands on the container is moved to the edit field before the default handling
        // runs.
        if (gainFocus) {
            binding.amountEdit.requestFocus()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    var onAmountChanged: (() -> Unit)? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEdit.isEnabled = enabled
    }

    override fun setOnKeyListener(keyListener: View.OnKeyListener) {
        binding.amountEdit.setOnKeyListener(keyListener)
    }
}
