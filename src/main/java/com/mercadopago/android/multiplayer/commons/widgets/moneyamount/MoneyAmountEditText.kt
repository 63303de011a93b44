/*
 * Edits a money amount as two text fields, an integer part and a decimals part, and turns them
 * back into a BigDecimal or a dotted string. Typing is handled by watchers attached to the fields.
 * The integer field gets an IntegerWatcher. The decimals field gets either a DecimalWatcher or,
 * when invertedAmount is set, a FixedDecimalsWatcher. The refresh methods swap these watchers and
 * move focus between the fields. The field texts are the only state that amount and text read
 * back.
 */
package com.mercadopago.android.multiplayer.commons.widgets.moneyamount

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.k7
import com.google.android.gms.internal.mlkit_vision_common.t8
import com.mercadopago.android.multiplayer.commons.R
import com.mercadopago.android.multiplayer.commons.databinding.MoneyAmountBinding
import com.mercadopago.android.multiplayer.commons.utils.ActivityUtils
import java.math.BigDecimal
import java.util.regex.Pattern

class MoneyAmountEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AmountEditorListener, AmountChangeListener {

    private var decimalSeparator = "."
    /**
     * The refresh methods replace these watchers rather than reuse them; both decimal watchers
     * target moneyDecimals, and each refresh attaches only one of them.
     */
    private var decimalWatcher: DecimalWatcher? = null
    private var integerWatcher: IntegerWatcher? = null
    private var fixedDecimalsWatcher: FixedDecimalsWatcher? = null

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so bind receives the
     * inflated root itself.
     */
    val binding = MoneyAmountBinding.bind(LayoutInflater.from(context)
        .inflate(R.layout.multiplayer_commons_money_amount, this, false).also { addView(it) })

    /**
     * The setter pushes the new limit into the live watchers, so no refresh is needed;
     * DecimalWatcher takes no limit.
     */
    var maxCharacters = 8
        set(value) {
            field = value
            integerWatcher?.maxCharacters = value
            fixedDecimalsWatcher?.maxCharacters = value
        }

    /**
     * Changing the mode resets the fields to "0" and "00" and then rebuilds the watchers for the
     * new mode.
     */
    var invertedAmount = false
        set(value) {
            field = value
            setupListeners()
            setupComponent()
        }

    /**
     * For example, integer text read as "1234" and decimals "5" give 1234.5; empty decimals drop
     * the dot, and if both parts are empty the result is ZERO.
     */
    val amount: BigDecimal
        get() {
            var amountString = binding.moneyInteger.getAmountWithoutThousandsSeparators()

            if (binding.moneyDecimals.text.toString() != "") {
                amountString = "$amountString.${binding.moneyDecimals.text}"
            }

            return if (amountString.isEmpty()) BigDecimal.ZERO else BigDecimal(amountString)
        }


    /**
     * setupListeners writes "0" and "00" before any watcher exists; the decimals field stays
     * unwatched until a refresh.
     */
    init {
        setupListeners()
        integerWatcher = IntegerWatcher(binding.moneyInteger, this, maxCharacters, decimalSeparator)
        binding.moneyInteger.addTextChangedListener(integerWatcher)
        binding.moneyDecimals.setIsDecimals(true)
    }

    /**
     * Removes the last integer digit and returns it: "123" returns "3" and keeps "12", a single
     * "7" returns "7" and leaves "0", and empty text returns "0".
     */
    fun popLastDigit(refresh: Boolean): String {
        var returnValue = ""
        if (refresh) {
            refreshIntegerWatcher()
        }
        if (integerWatcher != null) {
            val text = integerWatcher?.editText?.text.toString()
            if (text == "") {
                returnValue += "0"
            } else {
                if (text.length == 1) {
                    returnValue += text
                    integerWatcher?.updateValue("0")
                } else {
                    val c = text.lastOrNull()
                    if (c != null) returnValue += c
                    if (text.isNotEmpty()) integerWatcher?.updateValue(t8.y(text.substring(0, text.length - 1)))
                }
            }
        }

        return returnValue
    }

    fun refreshDecimalWatcher() {
        // The cursor positions are read from the old watchers before they are dropped, so the new
        // watcher resumes there (default 2 for fixed decimals, 0 otherwise).
        val cursorPosition = decimalWatcher?.cursorPosition
        val cursorPositionThousand = fixedDecimalsWatcher?.cursorPosition

        // The integer watcher is detached too, so integer edits are not watched until
        // refreshIntegerWatcher runs.
        binding.moneyInteger.removeTextChangedListener(integerWatcher)
        binding.moneyDecimals.removeTextChangedListener(decimalWatcher)
        binding.moneyDecimals.removeTextChangedListener(fixedDecimalsWatcher)
        binding.moneyDecimals.requestFocus()

        if (invertedAmount){
            fixedDecimalsWatcher = FixedDecimalsWatcher(binding.moneyDecimals, this, cursorPositionThousand ?: 2)
            fixedDecimalsWatcher?.maxCharacters = maxCharacters
            binding.moneyDecimals.addTextChangedListener(fixedDecimalsWatcher)
        } else {
            decimalWatcher = DecimalWatcher(binding.moneyDecimals, this, cursorPosition ?: 0)
            binding.moneyDecimals.addTextChangedListener(decimalWatcher)
        }
    }

    /**
     * Focuses the integer field and attaches a fresh IntegerWatcher built with the current
     * maxCharacters.
     */
    fun refreshIntegerWatcher() {
        binding.moneyDecimals.removeTextChangedListener(decimalWatcher)
        binding.moneyInteger.removeTextChangedListener(integerWatcher)
        binding.moneyInteger.requestFocus()
        integerWatcher = IntegerWatcher(binding.moneyInteger, this, maxCharacters, decimalSeparator)
        binding.moneyInteger.addTextChangedListener(integerWatcher)
    }

    /**
     * The touch listeners tag the integer field with 0 and the decimals field with 1.
     */
    fun setupListeners() {
        binding.moneyInteger.setOnTouchListener(TouchListener(this, 0))
        binding.moneyAmountContainer.setOnClickListener { hideKeyboard() }
        binding.moneyDecimals.setOnTouchListener(TouchListener(this, 1))

        // The caret is placed at the end of each reset field.
        binding.moneyInteger.setText("0")
        binding.moneyInteger.setSelection(binding.moneyInteger.text?.length ?: 0)
        binding.moneyDecimals.setText("00")
        binding.moneyDecimals.setSelection(binding.moneyDecimals.text?.length ?: 0)
    }

    fun animateView(view: View) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.multiplayer_commons_amount_scale)
        view.startAnimation(anim)
    }

    fun setupComponent() {
        if (invertedAmount) {
            refreshDecimalWatcher()
        } else {
            refreshIntegerWatcher()
        }
    }

    fun hideKeyboard() {
        // When no Activity is returned, the keyboard is left as it is.
        val activity: Activity? = k7.f(context, this)
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity)
        }
    }

    fun setCurrencySymbol(symbol: String?) {
        binding.moneyCurrencySymbol.text = symbol
    }

    /**
     * Hiding the decimals does not clear them, so amount and text still include their contents.
     */
    fun setShouldShowDecimals(shouldShowDecimals: Boolean) {
        binding.moneyDecimals.visibility = if (shouldShowDecimals) VISIBLE else GONE
    }

    override
    var text: String
        get() {
            // The dot is always present, e.g. "12.00", whereas amount omits it when the decimals
            // are empty.
            return "${binding.moneyInteger.getAmountWithoutThousandsSeparators()}.${binding.moneyDecimals.text}"
        }
        set(amount) {
            val amountVerifier = ""
            val re: Pattern = Pattern.compile(amountVerifier)
            val m = re.matcher(amount)
            if (m.matches()) {
                val amountValues = amount.split(".")
                val amountValueInteger = amountValues[0]

                // An integer part longer than maxCharacters makes the whole assignment a no-op.
                if (amountValueInteger.length > maxCharacters) return

                var amountValueDecimal = "00"
                if (1 < amountValues.size) {
                    amountValueDecimal = amountValues[1]
                }
                // The decimals are written first; the integer refresh then runs last, so the
                // control ends with the integer field focused and watched.
                refreshDecimalWatcher()
                decimalWatcher?.updateValue(amountValueDecimal)
                fixedDecimalsWatcher?.updateValue(amountValueDecimal)
                refreshIntegerWatcher()
                integerWatcher?.updateValue(amountValueInteger)
            }

        }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
