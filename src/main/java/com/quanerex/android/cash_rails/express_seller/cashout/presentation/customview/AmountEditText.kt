/*
 * A LinearLayout for entering a currency amount, wrapping an inflated edit text and a currency
 * label, that reads and writes the typed text as a Double. Each text change runs formatChange,
 * which rewrites the text through the amount setter, recolours the currency symbol and notifies
 * onAmountChanged. K4.c builds the WatcherHolder from the current symbols and showDecimals, and it
 * is rebuilt whenever either changes. The amount setter turns the WatcherHolder's watcher off
 * while it replaces the text.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.DisclaimerType
import com.quanerex.android.cash_rails.commons.presentation.components.editText.WatcherHolder
import com.quanerex.android.cash_rails.commons.utils.TextChangedWatcher
import com.quanerex.android.cash_rails.express_seller.AnimationIds
import com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts
import com.quanerex.android.cash_rails.express_seller.ResAttr
import com.quanerex.android.cash_rails.express_seller.databinding.AmountEditTextBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var watcher: WatcherHolder? = null

    var onAmountChanged: (() -> Unit)? = null

    /**
     * The initial value does not go through this setter. The init block's ungrouped "0.##" format
     * therefore stays until a new value is assigned, which switches to the grouped "#,##0.##".
     */
    var decimalFormatSymbols: DecimalFormatSymbols =
        DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            decimalFormat = DecimalFormat("#,##0.##", value)
            applyFormatting()
        }
    var decimalFormat: DecimalFormat

    var showDecimals: Boolean = true
        set(value) {
            field = value
            applyFormatting()
        }

    var amount: Double
        get() {
            // Grouping separators are stripped first: with ',' for grouping and '.' for decimals,
            // "1,234.5" becomes "1234.5" before Q4.c and parsing.
            val amount = Q4.c(
                binding.amountEdit.text
                    .toString()
                    .replace(
                        decimalFormatSymbols.groupingSeparator.toString(),
                        EMPTY_STRING
                    ))
            if (amount != null) {
                decimalFormat.roundingMode = RoundingMode.DOWN
                return try {
                    // A null result or a parse exception yields 0.0, so empty or unreadable text
                    // reads as zero.
                    decimalFormat.parse(amount)?.toDouble() ?: NO_VALUE.toDouble()
                } catch (e: Exception) {
                    NO_VALUE.toDouble()
                }
            }
            return NO_VALUE.toDouble()
        }
        set(value) {
            watcher?.watcher?.isEnabled = false
            binding.amountEdit.setText(
                if (value == NO_VALUE.toDouble()) {
                    null
                } else {
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.format(value)
                }
            )
            watcher?.watcher?.isEnabled = true
        }

    var currencySymbol: String
        get() = binding.currencySymbol.text.toString()
        set(value) {
            binding.currencySymbol.text = value
        }

    private val binding: AmountEditTextBinding

    init {
        val textView = LayoutInflater.from(context).inflate(
            ExpressSellerLayouts.cash_rails_express_seller_amount_edit_text, this, false)
        textView.run {
            addView(this)
        }
        binding = AmountEditTextBinding.bind(textView)
        // Assigned before anything below reads amount, since the getter parses with it.
        decimalFormat = DecimalFormat("0.##", decimalFormatSymbols)

        binding.amountEdit.run {
            hint = ZERO_STRING
            // The click listener goes on the outer layout, not the edit text, so tapping anywhere
            // in the control opens the keyboard.
            this@AmountEditText.setOnClickListener { onTap() }
            onFocusChangeListener =
                View.OnFocusChangeListener { _, isFocused ->
                    if (isFocused) {
                        showKeyboard()
                    }
                }
            applyFormatting()
            addTextChangedListener(TextChangedWatcher(::formatChange))
        }
        // Starts empty so the "0" hint shows.
        amount = 0.0
        updateCurrencyColor()
    }

    private fun onTap() {
        showKeyboard()
    }

    private fun showKeyboard() {
        binding.amountEdit.requestFocus()
        val inputManager =
            binding.amountEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.amountEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun formatChange() {
        // Reading and writing back reformats whatever was typed: once the grouped pattern is in
        // use, "1234" becomes "1,234".
        amount = amount
        updateCurrencyColor()
        onAmountChanged?.invoke()
    }

    private fun applyFormatting() {
        watcher = K4.c(
            binding.amountEdit,
            watcher,
            decimalFormatSymbols,
            showDecimals
        )
    }

    fun showDisclaimer(message: String, type: DisclaimerType) {
        // A repeated identical message does nothing, so the shake and keyboard come only with a
        // new message.
        if (binding.descriptionAmount.text.toString() != message) {
            binding.descriptionAmount.run {
                setTextColor(ColorTokenResolver.getThemeAttributeData(context, type.color))
                text = message
                val shake = AnimationUtils.loadAnimation(
                    this@AmountEditText.context,
                    AnimationIds.cash_rails_commons_shake
                )
                binding.amountTextContainer.startAnimation(shake)
            }
            showKeyboard()
        }
    }

    private fun updateCurrencyColor() {
        // Zero or negative amounts, including empty text, show the symbol in the disabled color.
        if (amount > NO_VALUE.toDouble()) {
            binding.currencySymbol.setTextColor(
                ColorTokenResolver.getThemeAttributeData(context, ResAttr.andesColorTextPrimary)
            )
        } else {
            binding.currencySymbol.setTextColor(
                ColorTokenResolver.getThemeAttributeData(context, ResAttr.andesColorTextDisabled)
            )
        }
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        if (gainFocus) {
            // Focus on the wrapper is passed to the inner edit text, where typing happens.
            binding.amountEdit.requestFocus()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEdit.isEnabled = enabled
    }

    override fun setOnKeyListener(keyListener: OnKeyListener) {
        // The listener goes only to the inner edit text; the wrapper itself gets none.
        binding.amountEdit.setOnKeyListener(keyListener)
    }

    companion object {
        const val NO_VALUE = 0
        private const val EMPTY_STRING = ""
        private const val ZERO_STRING = "0"
    }
}
