/*
 * Shows a money amount as separate currency, integer and two-digit decimal text views, while a
 * hidden edit text takes the actual keyboard input. Clicks on the integer view, the decimal view
 * or the container disable the layout, place the caret in the hidden field and open the keyboard
 * with a scale animation. Each edit reads amount back from the visible views and assigns it again;
 * the setter rebuilds the views through setTextOnVisibleTextView, which formats the integer part
 * for the current site and copies both parts into hidden views. When the hidden field loses focus,
 * the layout is enabled again and the views are redrawn from the field's raw text.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.android.security.security_ui.presentation.applock.AmountUpdateRunnable
import com.mercadopago.android.digital_accounts_components.utils.TextWatcherAdapter
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.SiteIdProvider
import com.mercadopago.android.moneyout.databinding.MoneyoutAmountEditTextBinding
import java.text.NumberFormat
import java.util.Locale

class MLBAmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Returned by the amount getter when the joined integer and decimal text does not parse as
         * a number.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Declared before the init block, so the layout is inflated and attached before init and the
     * acceptsDecimals setter use the binding; the root is added by hand because inflate is called
     * with attachToRoot false.
     */
    var binding: MoneyoutAmountEditTextBinding =
        LayoutInflater.from(context).inflate(
            R.layout.moneyout_new_amount_edit_text,
            this,
            false
        ).let { v ->
            addView(v)
            MoneyoutAmountEditTextBinding.bind(v)
        }

    private var acceptsDecimals: Boolean = true
        set(value) {
            updateFilters()
            field = value
        }

    init {
        // Reads acceptsDecimals from the AmountEditText styleable, defaulting to true, and
        // recycles the typed array once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.AmountEditText, 0, 0).run {
            acceptsDecimals = getBoolean(
                R.styleable.AmountEditText_acceptsDecimals,
                true
            )
            recycle()
        }

        // Tapping the integer digits hides that view and puts the caret at the start of the hidden
        // field.
        binding.moneyoutAmountIntegerTextView.setOnClickListener {
            binding.moneyoutAmountLayout.isEnabled = false
            it.visibility = View.GONE
            binding.moneyoutHiddenEditText.setSelection(0)
            showKeyboard()
        }

        // Same as the integer view, except the caret goes to the end of the hidden field's text.
        binding.moneyoutAmountDecimalTextView.setOnClickListener {
            binding.moneyoutAmountLayout.isEnabled = false
            it.visibility = View.GONE
            binding.moneyoutHiddenEditText.setSelection(
                binding.moneyoutHiddenEditText.text.length
            )
            showKeyboard()
        }

        val values = AutoSizeData(
            minTextSize = TextViewCompat.getAutoSizeMinTextSize(binding.moneyoutAmountIntegerTextView),
            maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(binding.moneyoutAmountIntegerTextView),
            granularity = 1
        )

        // Called again after acceptsDecimals has been stored, so the hidden field's filters follow
        // the styled attribute.
        updateFilters()

        // On every text change, amount is read from the visible views and assigned again, so the
        // setter reruns the split and the formatting.
        binding.moneyoutHiddenEditText.addTextChangedListener(TextWatcherAdapter {
            this.amount += 0
        })

        binding.moneyoutHiddenEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    binding.moneyoutAmountLayout.isEnabled = true
                    setTextOnVisibleTextView(binding.moneyoutHiddenEditText.text.toString())
                }
            }

        this.setOnClickListener {
            binding.moneyoutAmountLayout.isEnabled = false
            binding.moneyoutHiddenEditText.setSelection(0)
            showKeyboard()
        }
    }

    /**
     * Removes dots from the integer text and joins it to the decimal text, so integer 1.234 and
     * decimal 56 parse as 1234.56.
     */
    var amount: Double
        get() = (binding.moneyoutAmountIntegerTextView.text.toString()
            .replace(".", "") + "." + binding.moneyoutAmountDecimalTextView.text).toDoubleOrNull()
            ?: DEFAULT_VALUE.toDouble()
        set(value) {
            // Keeps only the whole part of a nonzero value and passes its digits on, where the
            // last two become decimals; 150.0 becomes "150", shown as integer 1 and decimal 50,
            // and zero becomes "0".
            val amount = value.takeIf {
                it != 0.0
            }?.toLong()?.toString() ?: "0"
            setTextOnVisibleTextView(amount)
        }

    private fun setTextOnVisibleTextView(amount: String) {
        val color = com.quanerex.android.ui.R.color.ui_meli_black
        binding.moneyoutAmountCurrencySymbolTextView.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        binding.moneyoutAmountIntegerTextView.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        binding.moneyoutAmountDecimalTextView.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        binding.moneyoutAmountIntegerTextView.animationType = BottomAnimationEditText.AnimationType.BOTTOM_UP
        binding.moneyoutAmountDecimalTextView.animationType =
            BottomAnimationEditText.AnimationType.BOTTOM_UP
        binding.moneyoutAmountIntegerTextView.isTextAnimated = true
        binding.moneyoutAmountDecimalTextView.isTextAnimated = true

        // The last two digits are the decimal part, the rest is formatted for the current site
        val (integerPart, decimalPart) = when (amount.length) {
            // A single digit is padded, so 7 gives integer 0 and decimal 07.
            1 -> "0" to "0$amount"
            2 -> "0" to amount
            else -> {
                // Chooses the grouping locale by site id and falls back to the device locale; for
                // MLB the digits 123456 give integer 1.234 and decimal 56.
                val numberFormat: NumberFormat =
                    when (SiteIdProvider.getSiteId()) {
                        "MLA" -> NumberFormat.getInstance(Locale("es", "AR"))
                        "MLB" -> NumberFormat.getInstance(Locale("pt", "BR"))
                        "MLM" -> NumberFormat.getInstance(Locale("es", "MX"))
                        "MCO" -> NumberFormat.getInstance(Locale("es", "CO"))
                        "MLC" -> NumberFormat.getInstance(Locale("es", "CL"))
                        else -> NumberFormat.getInstance(Locale.getDefault())
                    }
                val formattedInteger =
                    numberFormat.format(amount.take(amount.length - 2).toLong()) ?: return
                formattedInteger to amount.takeLast(2)
            }
        }
        // The visible views and their hidden copies receive the same parts, so both sets show the
        // same amount.
        binding.moneyoutAmountDecimalTextView.setText(decimalPart, TextView.BufferType.NORMAL)
        binding.moneyoutAmountIntegerTextView.setText(integerPart, TextView.BufferType.NORMAL)
        binding.moneyoutHiddenAmountDecimalTextView.setText(decimalPart, TextView.BufferType.NORMAL)
        binding.moneyoutHiddenAmountIntegerTextView.setText(integerPart, TextView.BufferType.NORMAL)
        // Posted to the view's message queue, so the runnable runs after the current pass and not
        // inline.
        post(AmountUpdateRunnable(this, amount))
    }

    /**
     * Installs the digit filter first, which is locale-aware when decimals are accepted, and then
     * limits the hidden field to 10 characters.
     */
    fun updateFilters() {
        val decimalSeparatorFilter =
            if (acceptsDecimals) LocaleDigitsFilter(Locale.getDefault()) else DigitsFilter()
        val lengthFilter = InputFilter.LengthFilter(10)
        binding.moneyoutHiddenEditText.filters = arrayOf(
            decimalSeparatorFilter,
            lengthFilter
        )
    }

    /**
     * Plays the scale animation on the whole view, then focuses the hidden field before asking for
     * the soft keyboard; the safe cast skips the request if the service is not an
     * InputMethodManager.
     */
    fun showKeyboard() {
        val animation = R.anim.moneyout_amount_scale
        val amountAnimation = AnimationUtils.loadAnimation(context, animation)
        startAnimation(amountAnimation)
        binding.moneyoutHiddenEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.moneyoutHiddenEditText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Sets the symbol on both the visible currency view and its hidden copy.
     */
    fun setCurrencySymbol(symbol: String) {
        binding.moneyoutAmountCurrencySymbolTextView.text = symbol
        binding.moneyoutHiddenAmountCurrencySymbolTextView.text = symbol
    }

    /**
     * Passes key listeners to the hidden field, which is the view that showKeyboard focuses.
     */
    override fun setOnKeyListener(keyListener: View.OnKeyListener) {
        binding.moneyoutHiddenEditText.setOnKeyListener(keyListener)
    }

    fun setOnAmountChangedListener(amountChangedListener: OnAmountChangedListener) {
    }

    /**
     * Holds the auto-size minimum size, maximum size and granularity; init fills one from the
     * integer view's auto-size settings.
     */
    internal data class AutoSizeData(
        val minTextSize: Int,
        val maxTextSize: Int,
        val granularity: Int
    )
}
