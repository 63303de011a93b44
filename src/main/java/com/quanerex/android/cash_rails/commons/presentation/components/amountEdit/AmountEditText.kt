/*
 * A compound amount field that pairs a currency symbol with an editable amount and a description
 * line that can shake to show a message. The amount property parses the input text through
 * decimalFormat after stripping grouping separators, and writes it back with the formatting
 * watcher paused so the watcher does not react to the programmatic text. Changing showDecimals or
 * decimalFormatSymbols reruns applyAmountFormatting, which gets the previous holder back each
 * time. Every text change calls onAmountChanged.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.amountEdit

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cash_rails.commons.AnimationResources
import com.quanerex.android.cash_rails.commons.CommonsColorRes
import com.quanerex.android.cash_rails.commons.CommonsLayoutRes
import com.quanerex.android.cash_rails.commons.databinding.AmountEditBinding
import com.quanerex.android.cash_rails.commons.presentation.components.editText.WatcherHolder
import com.quanerex.android.cash_rails.commons.presentation.components.editText.applyAmountFormatting
import com.quanerex.android.cash_rails.commons.utils.TextChangedWatcher
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated without attaching, then added by hand so that bind receives the
     * inflated root itself.
     */
    private val binding = run {
        val view = LayoutInflater.from(context).inflate(CommonsLayoutRes.cash_rails_commons_amount_edit_text, this, false)
        addView(view)
        AmountEditBinding.bind(view)
    }
    /**
     * Holds what applyAmountFormatting returned and is handed back to it on each refresh; amount's
     * setter toggles its watcher.
     */
    private var inputHandler: WatcherHolder? = null

    var onAmountChanged: (() -> Unit)? = null

    var showDecimals: Boolean = true
        set(value) {
            field = value
            refreshFormatter()
        }

    var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            // Replacing the symbols also swaps in a grouping pattern, while init starts with
            // "0.##", which has no grouping; both keep at most two decimals.
            decimalFormat = DecimalFormat("#,##0.##", value)
            refreshFormatter()
        }

    var decimalFormat: DecimalFormat

    var amount: Double
        get() {
            // Grouping separators are removed before parsing, so with ',' grouping and '.'
            // decimal, "1,234.5" becomes "1234.5" and parses to 1234.5; empty text gives 0.0.
            val formattedAmount = binding.amountEdit.text.toString()
                .replace(decimalFormatSymbols.groupingSeparator.toString(), "")
                .ifEmpty { null }

            return formattedAmount
                ?.run {
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    try {
                        // A parse that throws or returns null yields 0.0 rather than failing.
                        decimalFormat.parse(this)?.toDouble() ?: 0.0
                    } catch (e: Exception) {
                        0.0
                    }
                }
                ?: 0.0
        }
        set(value) {
            inputHandler?.watcher?.setEnabled(false)
            // Zero clears the field to empty text instead of showing "0". Otherwise rounding is
            // DOWN, so with the initial "0.##" pattern 12.349 is written as "12.34".
            val formattedAmount = if (value == DEFAULT_VALUE.toDouble()) {
                null
            } else {
                decimalFormat.roundingMode = RoundingMode.DOWN
                decimalFormat.format(value)
            }
            binding.amountEdit.setText(formattedAmount)
            // Re-enabled only after setText, so the formatting watcher never sees the programmatic
            // text.
            inputHandler?.watcher?.setEnabled(true)
        }

    init {
        decimalFormat = DecimalFormat("0.##", decimalFormatSymbols)
        // Tapping anywhere on the container moves focus to the input, whose focus listener then
        // opens the keyboard.
        setOnClickListener { binding.amountEdit.requestFocus() }
        binding.amountEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showKeyboard()
        }
        // The formatter is installed before amount is set below, so that assignment has a watcher
        // to pause.
        refreshFormatter()
        binding.amountEdit.addTextChangedListener(
            TextChangedWatcher {
                onAmountChanged?.invoke()
            }
        )
        amount = DEFAULT_VALUE.toDouble()
        updateCurrencyColor()
    }

    fun showKeyboard() {
        binding.amountEdit.requestFocus()
        val imm = binding.amountEdit.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.amountEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    fun refreshFormatter() {
        inputHandler = applyAmountFormatting(binding.amountEdit, inputHandler, decimalFormatSymbols, showDecimals)
    }

    /**
     * Returns false and does nothing when the same message is already shown, so repeated calls
     * neither recolor nor shake; otherwise it colors the text from the type's theme attribute,
     * shakes the amount container, reopens the keyboard and returns true.
     */
    fun showDisclaimer(message: String, type: DisclaimerType): Boolean =
        if (binding.descriptionAmount.text.toString() == message) {
            false
        } else {
            binding.descriptionAmount.apply {
                setTextColor(AndesColorUtils.getColorFromAttr(context, type.color))
                text = message
            }
            val shakeAnimation = AnimationUtils.loadAnimation(
                context, AnimationResources.cash_rails_commons_shake
            )
            binding.amountTextContainer.startAnimation(shakeAnimation)
            showKeyboard()
            true
        }

    fun updateCurrencyColor() {
        // Any positive parsed amount uses the primary color; zero, negative or unparseable text
        // uses the disabled color.
        if (amount>DEFAULT_VALUE) {
            binding.currencySymbol.setTextColor(
                ContextCompat.getColor(context, CommonsColorRes.andes_text_color_primary)
            )
        } else {
            binding.currencySymbol.setTextColor(
                ContextCompat.getColor(context, CommonsColorRes.andes_text_color_disabled)
            )
        }
    }

    var currencySymbol: String
        get() = binding.currencySymbol.text.toString()
        set(value) {
            binding.currencySymbol.text = value
        }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Focus landing on the container is passed straight to the inner input.
        if (gainFocus) binding.amountEdit.requestFocus()
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    /**
     * Sets the enabled state of the view and its amount input.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The container's own enabled state does not reach the input, so it is set explicitly.
        binding.amountEdit.isEnabled = enabled
    }

    /**
     * Sets the key listener on the amount input.
     */
    override fun setOnKeyListener(keyListener: View.OnKeyListener) {
        // Key events are typed into the inner input, so the listener is attached there instead of
        // on the container.
        binding.amountEdit.setOnKeyListener(keyListener)
    }
}
