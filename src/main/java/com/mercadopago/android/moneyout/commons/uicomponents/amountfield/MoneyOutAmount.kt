/*
 * Renders a money amount typed into a hidden EditText as separate integer and decimal views, each
 * in a large and a small variant. A text watcher registered in init reads each change of the
 * hidden text. It then picks one of three paths: an empty reset, free typing with a separator
 * (LEFT_TO_RIGHT), or cents-first digit entry (RIGHT_TO_LEFT). The result is drawn through
 * setIntegers and setDecimals. When input needs correcting, the handlers rewrite the hidden text,
 * which runs the watcher again, and throw ExitWatcherException to end the current pass. The amount
 * property reads back from the displayed views, and writing it feeds the hidden text so the same
 * watcher path formats it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.formatAmount
import com.mercadopago.android.moneyout.commons.utils.formatCurrency
import com.mercadopago.android.moneyout.databinding.AmountComponentBinding

class MoneyOutAmount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: AmountComponentBinding
    
    /**
     * Thrown by the input handlers after they rewrite or partly draw the hidden text; the watcher
     * catches it so nothing after the throw runs in that pass.
     */
    inner class ExitWatcherException : Exception()

    /**
     * Called only from the amount setter, with the value passed in, not on each keystroke.
     */
    var onAmountChangeListener: ((Double) -> Unit)? = null
    /**
     * Read only in LEFT_TO_RIGHT mode: when true, a ',' or '.' typed as the last character is
     * deleted at once.
     */
    var removeTrailingSeparator: Boolean = false

    enum class InputDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /**
     * RIGHT_TO_LEFT treats each keystroke as a new last cent digit; LEFT_TO_RIGHT lets the user
     * type a ',' or '.' as the decimal point.
     */
    var inputDirection: InputDirection = InputDirection.RIGHT_TO_LEFT

    var showDecimals: Boolean = true
        set(value) {
            // Hides both decimal views only when set to false; updateAmountVisibility also checks
            // this flag on each text change.
            if (value.not()) {
                binding.decimals.visibility = if (value) VISIBLE else GONE
                binding.smallDecimals.visibility = if (value) VISIBLE else GONE
            }
            field = value
        }

    /**
     * Raw hidden-field text from the latest watcher pass, before any formatting.
     */
    var currentAmountText: String = ""

    var currencySymbol: String
        get() = binding.currencySymbol.text.toString()
        set(value) {
            binding.currencySymbol.text = value
            binding.smallCurrencySymbol.text = value
        }

    /**
     * Rebuilt from the displayed views, not the hidden text. Separators in the formatted integers
     * are stripped and the decimals appended, e.g. integers "1.234" and decimals "56" give
     * 1234.56; unparsable text yields 0.0.
     */
    var amount: Double
        get() {
            var amount = "0"
            binding.integers.text?.let {
                amount = it.toString().replace(",", "").replace(".", "")
            }
            val decimals = binding.decimals.text ?: "00"
            val value = "$amount.$decimals"

            return value.toDoubleOrNull() ?: 0.0
        }
        set(value) {
            // Pads a single decimal digit so cents have two digits, e.g. 12.5 becomes "12.50". In
            // RIGHT_TO_LEFT mode the watcher then removes the '.' and runs again on "1250", which
            // shows 12 and 50.
            val stringValue = value.toString()
            val splitValue = stringValue.split(Regex("[,.]"))
            val integers = splitValue.first()
            val decimals = splitValue.last()
            val concatenatedCurrencyString =
                "$integers." + if (decimals.length == 1) decimals + "0" else decimals

            val decimalValue = concatenatedCurrencyString.toDoubleOrNull()
            // A zero value leaves the hidden text as it is, yet the listener is still called.
            if (decimalValue != null && decimalValue != 0.0) {
                binding.hiddenAmountEditText.setText(concatenatedCurrencyString)
            }
            onAmountChangeListener?.invoke(value)
            // Posted, so the description is set after the current UI pass.
            this.post { binding.foregroundView.contentDescription = value.formatCurrency() }

            // Keeps the cursor at the end so later keystrokes append.
            binding.hiddenAmountEditText.setSelection(binding.hiddenAmountEditText.text.length)
        }

    fun setEditTextHint(hint: String) {
        binding.hiddenAmountEditText.hint = hint
    }

    /**
     * Replaces the hidden text and puts the cursor after it; the EditText notifies its watchers,
     * so the init watcher runs again on the new text.
     */
    private fun setEditText(text: String) {
        try {
            binding.hiddenAmountEditText.setText(text)
            binding.hiddenAmountEditText.setSelection(text.length, text.length)
        } catch (ex: Exception) {
            // A failure is sent to the tracker as an error view instead of being rethrown.
            val error =
                "Failed to setSelection: text: $text - length: ${text.length}"
            MeliDataTracker
                .trackView("/money_out/error_view")
                .withData(
                    hashMapOf(
                        "view" to "MoneyOutAmount",
                        "error" to error
                    )
                )
                .send()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so it can be added here and then bound.
        val view = inflater.inflate(R.layout.moneyout_amount_component, this, false)
        addView(view)
        binding = AmountComponentBinding.bind(view)

        binding.integers.setAnimationType(BottomAnimationEditText.AnimationType.BOTTOM_UP)
        binding.decimals.setAnimationType(BottomAnimationEditText.AnimationType.BOTTOM_UP)

        binding.integers.setTextAnimated(true)
        binding.decimals.setTextAnimated(true)

        binding.hiddenAmountEditText.run {
            contentDescription = "0"
            // Every change of the hidden text runs this block; the handlers may rewrite the text,
            // which nests another run.
            addTextChangedListener(
                TextChangedWatcher {
                    // Copies what the views show at this moment, before this pass updates them.
                    updateContentDescriptions()

                    val amount = it.toString()

                    val amountLength = amount.length
                    updateAmountVisibility(amountLength)

                    currentAmountText = amount

                    try {
                        when {
                            // Empty text, such as after deleting everything, shows 0 and 00.
                            amount.isEmpty() -> {
                                setIntegers("0", true)
                                setDecimals("00")
                            }

                            inputDirection == InputDirection.LEFT_TO_RIGHT -> {
                                handleAmountInput(amount)
                            }

                            else -> {
                                handleDigitInput(amount)
                            }
                        }
                    } catch (ignored: ExitWatcherException) {
                        // The input was corrected or is not complete yet
                    }
                }
            )

            // Starts the hidden field empty with the cursor at 0.
            setEditText("")

            // Only gaining focus opens the keyboard.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showKeyboard()
                }
            }
        }

        binding.foregroundView.setOnClickListener {
            binding.hiddenAmountEditText.run {
                // Dropping focus first makes requestFocus a real focus gain, so the focus listener
                // fires and showKeyboard runs even when the field already had focus.
                if (hasFocus()) {
                    // Clear focus from the hidden EditText forcing keyboard to show up again
                    clearFocus()
                }
                requestFocus()
            }
        }
    }

    private fun handleAmountInput(text: String) {
        // The text is never empty here, because the watcher handles the empty case before calling
        // this.
        val lastLetter = binding.hiddenAmountEditText.text.last()

        // Remove trailing , or . if requested
        if (removeTrailingSeparator && (lastLetter == ',' || lastLetter == '.')) {
            setEditText(text.dropLast(1))
            throw ExitWatcherException()
        } else {
            // The mixed-separator checks come before the count checks, e.g. "1.2," drops the ','
            // to give "1.2", and "1,2," becomes "1,2".
            when {
                // Both separators, the last one being ',' => Remove it
                text.contains(".") && text[text.length - 1] == ',' -> {
                    removeLastSeparator(text, ",")
                    throw ExitWatcherException()
                }

                // Both separators, the last one being '.' => Remove it
                text.contains(",") && text[text.length - 1] == '.' -> {
                    removeLastSeparator(text, ".")
                    throw ExitWatcherException()
                }

                // Invalid text G,G,
                text.count { it == ',' } > 1 -> {
                    removeLastSeparator(text, ",")
                    throw ExitWatcherException()
                }
                // Invalid text G.G.
                text.count { it == '.' } > 1 -> {
                    removeLastSeparator(text, ".")
                    throw ExitWatcherException()
                }

                else -> {
                    // Either separator marks the decimal point.
                    val splitAmount = text.split(Regex("[,.]"))
                    when (splitAmount.size) {
                        1 -> {
                            val integers = splitAmount.first().trim()
                            when {
                                integers.isEmpty() -> {
                                    setIntegers("0", true)
                                    setDecimals("00")
                                    throw ExitWatcherException()
                                }

                                else -> {
                                    // Whole-number input is parsed, e.g. "1234" to 1234.0, then
                                    // shown through formatAmount with decimals reset; text that
                                    // cannot be parsed shows "0".
                                    setIntegers(integers.toDoubleOrNull()?.formatAmount() ?: "0", true)
                                    setDecimals("00")
                                }
                            }
                        }
                        2 -> {
                            val decimals = splitAmount.last()
                            when {
                                // Value is something like 88,
                                decimals.isEmpty() -> {
                                    // For input like "88," only the decimals are reset; the
                                    // integers keep what the previous pass drew.
                                    setDecimals("00")
                                    throw ExitWatcherException()
                                }
                                // More than two decimal digits
                                decimals.length > 2 -> {
                                    // Deletes the third decimal digit, e.g. "12,345" becomes
                                    // "12,34", and the rewrite runs the watcher again, which draws
                                    // 12 and 34.
                                    setEditText(text.dropLast(1))
                                }
                                else -> {
                                    // One digit is padded, e.g. "12,5" shows 50 as decimals.
                                    setDecimals(
                                        if (decimals.length == 1) {
                                            "$decimals" + "0"
                                        } else {
                                            decimals
                                        }
                                    )

                                    val integers = splitAmount.first()
                                    when {
                                        // Value is something like ,88
                                        integers.isEmpty() -> {
                                            // Integers are drawn without animation once decimals
                                            // are being typed.
                                            setIntegers("0", false)
                                            throw ExitWatcherException()
                                        }
                                        else -> {
                                            setIntegers(integers.toDoubleOrNull()?.formatAmount() ?: "0", false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the whole text as cents: the last two digits become the decimals and the rest the
     * integers.
     */
    private fun handleDigitInput(amount: String) {
        when {
            // Separators are not allowed here => Remove the last '.'
            amount.contains(".") -> {
                removeLastSeparator(amount, ".")
                throw ExitWatcherException()
            }

            // Separators are not allowed here => Remove the last ','
            amount.contains(",") -> {
                removeLastSeparator(amount, ",")
                throw ExitWatcherException()
            }
            // G
            amount.length == 1 -> {
                // A single digit such as "5" shows 0 and 05.
                setDecimals("0$amount")
                setIntegers("0", true)
            }
            // GG
            amount.length == 2 -> {
                setDecimals(amount)
                setIntegers("0", true)
            }
            // More than 2 digits = GGG...
            else -> {
                // "12345" shows integers formatted from 123 and decimals 45; leading zeros as in
                // "007" give 0 and 07.
                val last2Digits = amount.takeLast(2)

                val remainingDigits = amount.dropLast(2)
                setIntegers(remainingDigits.toDoubleOrNull()?.formatAmount() ?: "0", true)
                setDecimals(last2Digits)
            }
        }
    }

    /**
     * Removes only the last occurrence by reversing, replacing the first match and reversing back.
     * Kotlin's String replaceFirst matches the separator literally, so "1,2,3" becomes "1,23".
     */
    private fun removeLastSeparator(text: String, separator: String) {
        val reversedText = StringBuffer(text).reverse().toString()
        val newText = reversedText.replaceFirst(separator, "")
        val result = StringBuffer(newText).reverse().toString()

        setEditText(result)
    }

    private fun updateAmountVisibility(amountLength: Int) {
        // More than six raw characters switch to the small views, e.g. RIGHT_TO_LEFT "1234567",
        // which is 12345.67; the decimal views also need showDecimals.
        val enableStaticComponent = amountLength > 6
        binding.currencySymbol.isVisible = enableStaticComponent.not()
        binding.decimals.isVisible = enableStaticComponent.not() && showDecimals
        binding.integers.isVisible = enableStaticComponent.not()

        binding.smallCurrencySymbol.isVisible = enableStaticComponent
        binding.smallIntegers.isVisible = enableStaticComponent
        binding.smallDecimals.isVisible = enableStaticComponent && showDecimals
    }

    /**
     * Updates the content of the Amount field, actualizing the small numbers and the big numbers.
     * @param text the text to be shown in the Amount field.
     */
    fun setIntegers(text: String, animated: Boolean) {
        // Large and small integer views always get the same text.
        binding.integers.setTextAnimated(animated)
        binding.integers.setText(text, TextView.BufferType.NORMAL)
        binding.smallIntegers.setText(text, TextView.BufferType.NORMAL)
        // Posted, so the cursor moves after the current UI pass.
        this.post { binding.integers.setSelection(text.length) }
    }

    /**
     * Updates the content of the decimal part of the Amount field.
     * @param text the decimals of the field.
     */
    fun setDecimals(text: String) {
        // Large and small decimal views are kept in step.
        binding.decimals.setText(text, TextView.BufferType.NORMAL)
        binding.smallDecimals.setText(text, TextView.BufferType.NORMAL)
    }

    /**
     * Causes the soft keyboard to show up
     */
    fun showKeyboard() {
        val view = binding.hiddenAmountEditText
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager // NOSONAR
        // Asks the input method to show the keyboard for the hidden field, the view that receives
        // the keystrokes.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Copies each view's text into its contentDescription so accessibility services read what is
     * shown.
     */
    private fun updateContentDescriptions() {
        binding.currencySymbol.let {
            it.contentDescription = it.text
        }
        binding.smallCurrencySymbol.let {
            it.contentDescription = it.text
        }
        binding.integers.let {
            it.contentDescription = it.text
        }
        binding.smallIntegers.let {
            it.contentDescription = it.text
        }
        binding.decimals.let {
            it.contentDescription = it.text
        }
        binding.smallDecimals.let {
            it.contentDescription = it.text
        }
        binding.foregroundView.let {
            // The amount getter reads the integer and decimal views, so this describes the
            // displayed value as currency text.
            val textValue = amount.formatCurrency()
            it.contentDescription = textValue
        }
    }
}
