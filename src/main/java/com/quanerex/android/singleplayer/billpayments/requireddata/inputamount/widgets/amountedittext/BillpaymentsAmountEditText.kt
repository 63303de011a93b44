/*
 * Displays an amount as four views, currency symbol, integer part, decimal part and suffix, built
 * from a stack of digits. Digits are pushed so the last-typed one is at the head, and
 * amountGenerated and amount read them back in typing order through descendingIterator. setAmount
 * splits that digit string into integer and decimal text using decimalPlaces, so decimalPlaces
 * must be set before an amount is applied. Every change to the integer text triggers SizeWatcher,
 * which reruns fitTextToWidth: a binary search for the largest integer text size at which all four
 * parts fit the view's width, with the smaller parts at half that size.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.StyleableIds
import com.quanerex.android.ui.font.Font
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.LinkedList
import com.google.android.material.color.MaterialColors

@Suppress("DEPRECATION")
open class BillpaymentsAmountEditText : LinearLayout {

    /**
     * Used as a stack: typing 1, 2, 3 pushes them to give [3, 2, 1], and the descending iteration
     * reads them back as "123".
     */
    var digits = LinkedList<Int>()

    lateinit var currencySymbolView: AndesTextView
    lateinit var integerView: AndesTextView
    lateinit var decimalView: AndesTextView
    lateinit var suffixView: AndesTextView

    /**
     * Locates the point in BigDecimal.toString output, which does not depend on the locale.
     */
    val decimalSeparator = '.'

    var calculatorMode: Boolean = true

    /**
     * Longest digit string setAmountDigits accepts.
     */
    var maxLength = 8

    /**
     * How many trailing digits are shown as the decimal part.
     */
    var decimalPlaces: Int = 2

    constructor(context: Context) : super(context) {
        initView(context, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // When the attribute set defines an attribute, its first one decides whether to listen to
        // the activity content layout; otherwise it defaults to true.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BillpaymentsAmountEditText)
        if (typedArray.indexCount == 0) {
            initView(context, true)
        } else {
            initView(context, typedArray.getBoolean(typedArray.getIndex(0), true))
        }
        typedArray.recycle()
    }

    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        // Only the integer, decimal and suffix views are recolored; the currency symbol keeps its
        // color.
        val colorText = if (enable) MaterialColors.getColor(this, ColorResources.andesColorGray800)
        else MaterialColors.getColor(this, ColorResources.andesColorGraySolid450)

        setTextColor(colorText)
    }

    fun setTextColor(color: Int) {
        integerView.setTextColor(color)
        decimalView.setTextColor(color)
        suffixView.setTextColor(color)
    }

    fun setVisibilityDecimalPlace(visibilityDecimalPlace: Int) {
        decimalView.visibility = visibilityDecimalPlace
    }

    fun setCalculator(calculator: Boolean) {
        calculatorMode = calculator
    }

    /**
     *
     * Setea un nuevo valor en el campo de monto. Siendo 0 el valor por defecto y estableciendo un límite de caracteres
     * ([maxLength], 8 dígitos por defecto). Si [digits] está vacío y [amountValue] es igual a 0, o la longitud de
     * [amountValue] supera al límite de caracteres, la [amountValue] no será aplicada (se mantiene el valor anterior).
     *
     */
    fun setAmountDigits(amountValue: String) {
        // Refusing "0" on an empty stack keeps a first zero from becoming a leading digit; with
        // maxLength 8, "123456789" is ignored and the display keeps its old value.
        if ((digits.isEmpty() && amountValue == "0") || amountValue.length > maxLength) {
            return
        }
        digits.clear()
        for (c in amountValue.toCharArray()) {
            val digitText = c.toString()
            // Non-digit characters such as '.' are skipped rather than rejected.
            if (org.apache.commons.lang3.StringUtils.isNumeric(digitText)) {
                digits.push(Integer.valueOf(digitText))
            }
        }
        // Rebuilds the string from the filtered digits so the display matches the stack.
        setAmount(amountGenerated)
    }

    fun clearAmount() {
        digits.clear()
        setAmount(amountGenerated)
    }

    @Deprecated("Use setCompleteAmount(BigDecimal) instead")
    fun setCompleteAmount(amount: String) {
        var bigDecimal: BigDecimal
        try {
            // Unparsable text becomes zero instead of throwing.
            bigDecimal = BigDecimal(amount)
        } catch (exception: Exception) {
            bigDecimal = BigDecimal.ZERO
        }

        setCompleteAmount(bigDecimal)
    }

    private fun setAmount(amount: String) {
        var integerPart = amount
        var decimalPart = amount

        // With no decimal places, the whole string is the integer part and the decimal view shows
        // "00".
        if (decimalPlaces == 0) {
            decimalPart = "00"
        } else if (integerPart.length > decimalPlaces) {
            integerPart = amount.substring(0, amount.length - decimalPlaces)
            decimalPart = amount.substring(amount.length - decimalPlaces, amount.length)

        } else {
            // A string not longer than decimalPlaces is all decimals: "5" with 2 places shows
            // integer "0" and decimal "05".
            integerPart = "0"
        }

        val format = NumberFormat.getInstance()
        // Pads to two digits, so a parsed 5 is shown as "05"; formatting follows the default
        // locale.
        format.minimumIntegerDigits = 2
        val numberF = format.format(Integer.parseInt(decimalPart))

        decimalView.text = numberF

        setTextToIntegerLayoutWithTypeFace(integerPart)
    }

    private fun setTextToIntegerLayoutWithTypeFace(text: CharSequence) {
        integerView.text = text
    }

    private fun initView(context: Context, listenToContent: Boolean) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutIds.billpayments_view_component_amount_edit_text, this)
        digits = LinkedList<Int>()
        currencySymbolView = findViewById(BillPaymentsViewIds.currency_symbol)
        integerView = findViewById(BillPaymentsViewIds.amount_integer)
        decimalView = findViewById(BillPaymentsViewIds.amount_decimal)
        suffixView = findViewById(BillPaymentsViewIds.amount_suffix)

        // Attached before the initial "0" is set, so setting it already runs fitTextToWidth.
        integerView.addTextChangedListener(SizeWatcher())

        decimalView.text = "00"
        setTextToIntegerLayoutWithTypeFace("0")

        viewTreeObserver.addOnGlobalLayoutListener(RemoveOnLayoutListener(this))

        if (listenToContent) {
            // The keyboard height listener is only registered when the view is inflated with an
            // Activity context.
            if (context is Activity) {
                val contentLayout = context.findViewById<View>(android.R.id.content)
                contentLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightListener(this, contentLayout))
            }
        }
    }

    fun setCurrencySymbol(currencySymbol: String?) {
        currencySymbolView.text = currencySymbol
        // A null or blank symbol hides its view, so it takes no width in the fit.
        currencySymbolView.visibility = if (org.apache.commons.lang3.StringUtils.isBlank(currencySymbol)) View.GONE else View.VISIBLE
    }

    fun setAmountSuffix(suffix: String?) {
        suffixView.text = suffix
        suffixView.visibility = if (org.apache.commons.lang3.StringUtils.isBlank(suffix)) View.GONE else View.VISIBLE
    }

    // Refits the text sizes whenever the integer part changes.
    inner class SizeWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {

            fitTextToWidth()
        }

        override fun toString(): String {
            return "SizeWatcher{}"
        }
    }

    /**
     * Returns true when a size was applied, false when the search ended at zero, for example
     * before layout when the height is 0, which makes the search range empty at once.
     */
    fun fitTextToWidth(): Boolean {

        // DisplayMetrics for dimension conversion
        val dm = context.resources.displayMetrics

        val integerLayoutParams: LinearLayout.LayoutParams = integerView.layoutParams as LinearLayout.LayoutParams
        val margins = (integerLayoutParams.leftMargin + integerLayoutParams.rightMargin).toFloat()
        val availableWidth = (width - margins)

        // The search covers sizes from 0 to 70% of the view height and starts halfway: a height of
        // 100 gives a range up to 70 and a first try of 35.
        val elementHeight = height - (AMOUNT_UNIT_WIDGETS_SIZE_PROPORTION * height)
        var intTextSize = elementHeight / 2.0f // Half it to add on the binary search
        var intIntervalMin = 0.0f
        var intIntervalMax = elementHeight

        var mustFinish = false

        val curPaint = currencySymbolView.paint
        val intPaint = integerView.paint
        val decPaint = decimalView.paint
        val suffPaint = suffixView.paint

        while (!mustFinish) {
            curPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, intTextSize / 2, dm)
            intPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, intTextSize, dm)
            decPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, intTextSize / 2, dm)
            suffPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, intTextSize / 2, dm)

            // Measured with the trial sizes set on the paints above; the views themselves only
            // change after the loop.
            val stringWidth =
                curPaint.measureText(currencySymbolView.text.toString()) +
                intPaint.measureText(integerView.text.toString()) +
                decPaint.measureText(decimalView.text.toString()) +
                curPaint.measureText(suffixView.text.toString())

            // The loop stops within 0.01 px of the target or when the range closes; each step
            // moves a bound by 0.5 past the tried size, so with 35 too wide the maximum becomes
            // 34.5 and the next try is 17.25.
            if (Math.abs(stringWidth - availableWidth) < AMOUNT_FORMAT_PRECISION || intIntervalMax <= intIntervalMin) {
                mustFinish = true
            } else {
                if (stringWidth < availableWidth) {
                    intIntervalMin = intTextSize + AMOUNT_FORMAT_ALGORITHM_ACCURACY
                } else {
                    intIntervalMax = intTextSize - AMOUNT_FORMAT_ALGORITHM_ACCURACY
                }
                intTextSize = (intIntervalMax + intIntervalMin) / 2.0f
            }
        }

        // Keeps 90% of the found size and halves it for the minor parts, for example 40 gives 36
        // and 18.
        val intTextSizeFinal = intTextSize * AMOUNT_FONT_SIZE_SAFE_MARGIN
        val decTextSizeFinal = intTextSizeFinal / 2

        if (intTextSizeFinal != 0.0f) {

            val font = if (calculatorMode) Font.BLACK else Font.BLACK

            integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, intTextSizeFinal)
            val currencyLayoutParams = currencySymbolView.layoutParams as LinearLayout.LayoutParams
            currencySymbolView.setTextSize((TypedValue.COMPLEX_UNIT_PX), decTextSizeFinal)
            // Bottom margin scales with the size and truncates: 36 × 0.15875 = 5.715 becomes 5 px.
            val decimalPlacesLayoutParams = (intTextSizeFinal * BILLPAYMENTS_DECIMAL_PLACES_OFFSET).toInt()
            currencyLayoutParams.bottomMargin = decimalPlacesLayoutParams
            currencySymbolView.layoutParams = currencyLayoutParams

            // Makes the integer view's left margin equal its right margin.
            integerLayoutParams.leftMargin = integerLayoutParams.rightMargin
            integerView.layoutParams = integerLayoutParams

            decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, decTextSizeFinal)
            val decimalLayoutParams = decimalView.layoutParams as LinearLayout.LayoutParams
            decimalLayoutParams.bottomMargin = decimalPlacesLayoutParams
            decimalView.layoutParams = decimalLayoutParams

            suffixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, decTextSizeFinal)
            // The suffix reuses the currency symbol's params, so it gets the same bottom margin.
            suffixView.layoutParams = currencyLayoutParams

            // Top padding is a twentieth of the integer size, for example 36 gives 1 px.
            val amountInputMargin = (intTextSizeFinal / 20.0f).toInt()
            setPadding(0, amountInputMargin, 0, 0)

            return true
        }

        return false
    }

    val amount: BigDecimal
        get() {
            if (digits.isEmpty()) {
                return BigDecimal.ZERO
            }
            val iterator = digits.descendingIterator()
            val s = StringBuilder()
            while (iterator.hasNext()) {
                s.append(iterator.next())
            }
            // Pads on the left to three digits so there is room for the point: digits "5" become
            // "005" and, with 2 places, "0.05".
            while (s.length < MINIMUM_DIGIT_AMOUNT.toInt()) {
                s.insert(0, INSERT_AMOUNT_CHAR)
            }

            if (decimalPlaces > 0) {
                s.insert(s.length - decimalPlaces, INSERT_AMOUNT_DECIMAL_CHAR)
            }

            // Parsed through a double, so the result carries double precision, for example
            // "123.45" gives 123.45.
            return BigDecimal.valueOf(java.lang.Double.parseDouble(s.toString()))
        }

    val amountGenerated: String
        get() {
            if (digits.isNotEmpty()) {
                val result = StringBuilder()
                val i = digits.descendingIterator()
                while (i.hasNext()) {
                    result.append(i.next())
                }
                return result.toString()
            } else {
                // An empty stack is reported as "0", which setAmount shows as integer "0" and
                // decimal "00".
                return "0"
            }
        }

    fun setCompleteAmount(amount: BigDecimal) {
        digits.clear()
        // First rounds half-up to 2 places: 12.345 becomes "12.35".
        var AmountAux = amount.setScale(DB_NUMBER_SCALE, BigDecimal.ROUND_HALF_UP).toString()

        val decimalPosition = AmountAux.lastIndexOf(decimalSeparator)

        // Cuts the string to decimalPlaces digits after the point: "12.35" stays whole with 2
        // places and becomes "12." with 0, leaving digits 1 and 2.
        if (decimalPosition > 0) {

            var d = decimalPosition + decimalPlaces
            if (d > AmountAux.length) {
                d = AmountAux.length
            }
            AmountAux = AmountAux.substring(0, d + 1)
        }

        for (i in 0 until AmountAux.length) {
            try {
                // Characters that are not digits, such as '.' or '-', fail to parse and are
                // skipped, so only the digits enter the stack.
                digits.push(Integer.parseInt(AmountAux.substring(i, i + 1)))
            } catch (exception: NumberFormatException) {
                // ignore
            }
        }
        val amountStr = amountGenerated
        setAmount(amountStr)
    }

    companion object {
        private const val AMOUNT_UNIT_WIDGETS_SIZE_PROPORTION = 0.3f
        const val AMOUNT_FONT_SIZE_SAFE_MARGIN = 0.90f
        private const val AMOUNT_FORMAT_PRECISION = 0.01f
        const val AMOUNT_FORMAT_ALGORITHM_ACCURACY = 0.5f
        const val INSERT_AMOUNT_CHAR = '0'
        const val INSERT_AMOUNT_DECIMAL_CHAR = '.'
        const val DEFAULT_TAG = 0
        const val BILLPAYMENTS_DECIMAL_PLACES_OFFSET = 0.15875f
        /**
         * Minimum digit count the amount getter pads to before inserting the decimal point.
         */
        const val MINIMUM_DIGIT_AMOUNT: Byte = 3
        /**
         * Scale that setCompleteAmount rounds to before trimming to decimalPlaces.
         */
        const val DB_NUMBER_SCALE = 2
    }
}
