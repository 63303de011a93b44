/*
 * A numeric amount input built from an inflated layout, whose inner EditText takes only digits and
 * separators through a regex filter. The filter limits whole digits to MAX_NUMBER_LENGTH and, when
 * showDecimals is on, decimals to MAX_DECIMALS_COUNT. applyAmountFormat rebuilds the key listener,
 * the filters and the formatting watcher whenever showDecimals or decimalFormatSymbols changes.
 * The amount property converts between text and Double, pausing the formatting watcher while it
 * writes. A separate watcher recolors the currency symbol as the value moves between zero and
 * positive, and the error and disclaimer methods shake the field and reopen the keyboard.
 */
package com.quanerex.android.dami_ui_components.amount_edit

import android.content.Context
import android.graphics.Rect
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.dami_ui_components.ui_components.AnimRes
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.AmountEditTextBinding
import com.quanerex.android.dami_ui_components.utils.DecimalTextWatcher
import com.quanerex.android.dami_ui_components.utils.RegexInputFilter
import com.quanerex.android.dami_ui_components.utils.ReplaceInputFilter
import com.quanerex.android.dami_ui_components.utils.TextChangedWatcher
import com.quanerex.android.dami_ui_components.utils.TextChangedWatcherHolder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class AmountEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    internal val binding: AmountEditTextBinding

    /**
     * Holds the formatting watcher currently attached, so applyAmountFormat can detach it before
     * adding a new one and the amount setter can pause it.
     */
    private var formatWatcher: TextChangedWatcherHolder? = null
    /**
     * Starts with pattern DECIMAL_APPROXIMATE in init, and after any decimalFormatSymbols
     * assignment it uses DECIMAL_FORMAT, which adds grouping.
     */
    var decimalFormat: DecimalFormat
    var onAmountChanged: (() -> Unit)? = null

    var showDecimals: Boolean = true
        set(value) {
            field = value
            applyAmountFormat()
        }

    var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        set(value) {
            field = value
            decimalFormat = DecimalFormat(DECIMAL_FORMAT, field)
            applyAmountFormat()
        }

    /**
     * Grouping separators are stripped before parsing, so "1,234.5" with US symbols becomes
     * "1234.5" and yields 1234.5, while empty or unparseable text yields 0.0.
     */
    var amount: Double
        get() = binding.amountEdit.text.toString()
            .replace(decimalFormatSymbols.groupingSeparator.toString(), "")
            .let {
                decimalFormat.roundingMode = RoundingMode.DOWN
                try {
                    decimalFormat.parse(it)?.toDouble()
                } catch (e: Exception) {
                    0.0
                }
            } ?: 0.0
        set(value) {
            // The formatting watcher is disabled during the write so programmatic text is not
            // reformatted, and it is re-enabled afterwards.
            formatWatcher?.watcher?.setEnabled(false)
            binding.amountEdit.setText(
                if (value == 0.0) {
                    null
                } else {
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.format(value)
                },
            )
            formatWatcher?.watcher?.setEnabled(true)
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_amount_edit_text, this, false).let {
            addView(it)
            binding = AmountEditTextBinding.bind(it)
        }

        // The initial pattern has no grouping, and the decimalFormatSymbols setter does not run
        // for its default value.
        decimalFormat = DecimalFormat(DECIMAL_APPROXIMATE, decimalFormatSymbols)

        setOnClickListener { showKeyboard() }
        binding.amountEdit.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
            }
        }
        // Filters and the formatting watcher are attached before the currency watcher and the
        // initial amount.
        applyAmountFormat()

        val amountTextWatcher = TextChangedWatcher { updateCurrencyColor() }
        binding.amountEdit.addTextChangedListener(amountTextWatcher)

        // Setting zero leaves the field empty, and updateCurrencyColor is called directly so the
        // symbol gets its inactive color whether or not a text change fired.
        amount = DEFAULT_ZERO.toDouble()
        updateCurrencyColor()
    }

    var currencySymbol: String
        get() = binding.currencySymbol.text.toString()
        set(value) {
            binding.currencySymbol.text = value
        }

    /**
     * Focus on the container is passed on to the inner EditText.
     */
    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (hasFocus) {
            binding.amountEdit.requestFocus()
        }
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEdit.isEnabled = enabled
    }

    /**
     * Key events go to the inner EditText, not to this layout.
     */
    override fun setOnKeyListener(keyListener: OnKeyListener) {
        binding.amountEdit.setOnKeyListener(keyListener)
    }

    fun showKeyboard() {
        with(binding) {
            amountEdit.let {
                it.requestFocus()
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    binding.amountEdit,
                    InputMethodManager.SHOW_IMPLICIT,
                )
            }
        }
    }

    fun clearText() {
        // Only the error line set by showErrorMessage is cleared, and the disclaimer line is left
        // as it is.
        with(binding.descriptionAmount) {
            if (this.text?.isNotEmpty() == true) {
                text = ""
            }
        }
    }

    private fun applyAmountFormat() {
        binding.amountEdit.apply {
            // Removing the previous watcher first keeps at most one formatting watcher attached
            // across repeated calls.
            formatWatcher?.run { removeTextChangedListener(watcher) }

            val replaceInputFilter = ReplaceInputFilter(
                decimalFormatSymbols.groupingSeparator.toString(),
                decimalFormatSymbols.decimalSeparator.toString(),
            )

            // Only digits, comma and period can be typed, whatever the locale's separators are.
            keyListener = DigitsKeyListener.getInstance(REGEX_FILTER)

            // The replace filter runs before the regex filter, and with US symbols the regex
            // accepts "1,234" or "12.50" but rejects a third decimal digit such as "12.505".
            filters = arrayOf(
                replaceInputFilter,
                RegexInputFilter(
                    buildString {
                        append("^([0-9|${decimalFormatSymbols.groupingSeparator}]{0,$MAX_NUMBER_LENGTH})?")
                        if (showDecimals) {
                            append("(\\${decimalFormatSymbols.decimalSeparator}[0-9]{0,$MAX_DECIMALS_COUNT})?")
                        }
                        append("$")
                    },
                ),
            )

            formatWatcher = TextChangedWatcherHolder(DecimalTextWatcher(replaceInputFilter, DECIMAL_FORMAT, decimalFormatSymbols))
            addTextChangedListener(formatWatcher?.watcher)
        }
    }

    internal fun showDisclaimerMessage(message: String, type: DisclaimerType) {
        with(binding.additionalDescriptionAmount) {
            // Repeating the same message does nothing, so there is no extra shake or keyboard
            // request.
            if (text.toString() == message) return
            visibility = VISIBLE
            setTextColor(ContextCompat.getColor(context, type.color))
            text = message
            binding.amountTextContainer.startAnimation(
                AnimationUtils.loadAnimation(this@AmountEditText.context, AnimRes.dami_ui_components_shake),
            )
            showKeyboard()
        }
    }

    /**
     * Unlike showDisclaimerMessage, this does not change the view's visibility.
     */
    internal fun showErrorMessage(message: String, type: DisclaimerType) {
        with(binding.descriptionAmount) {
            if (text.toString() == message) return
            setTextColor(ContextCompat.getColor(context, type.color))
            text = message
            binding.amountTextContainer.startAnimation(
                AnimationUtils.loadAnimation(this@AmountEditText.context, AnimRes.dami_ui_components_shake),
            )
            showKeyboard()
        }
    }

    private fun updateCurrencyColor() {
        // Empty or zero text counts as inactive, because the amount getter returns 0.0 for it.
        if (amount > 0) {
            binding.currencySymbol.setTextColor(ContextCompat.getColor(context, COLOR_ACTIVE))
        } else {
            binding.currencySymbol.setTextColor(ContextCompat.getColor(context, COLOR_INACTIVE))
        }
    }

    @SuppressWarnings("MagicNumber")
    companion object {
        internal const val DECIMAL_APPROXIMATE = "0.##"
        internal const val DECIMAL_FORMAT = "#,##0.##"
        internal const val MAX_NUMBER_LENGTH = 11
        internal const val MAX_DECIMALS_COUNT = 2
        private val COLOR_INACTIVE = ColorResources.andes_text_color_disabled
        private val COLOR_ACTIVE = ColorResources.andes_text_color_primary
        private const val DEFAULT_ZERO = 0
        private const val REGEX_FILTER = "0123456789,."
    }
}
