/*
 * Shows a money amount built digit by digit, with a currency symbol prefix and an amount text
 * formatted from a per-site or per-currency configuration. Each constructor resolves that
 * configuration first, then inflates the layout, installs a text listener and applies the initial
 * text and font size, so the configuration exists before any text is set. appendDigit and
 * removeLastDigit edit the displayed string and keep the digits list in step with it. setAmount
 * rebuilds both from a number, and getAmount parses the text back. Every text change fires the
 * listener, which may shrink or regrow the font through adjustFontSize and recolors both texts by
 * whether the amount differs from the initial input.
 */
package com.mercadopago.android.point_ui.components.amountview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.point_ui.commons.AmountFormatter
import com.mercadopago.android.point_ui.commons.CurrencyFormatter2
import com.mercadopago.android.point_ui.commons.CurrencyRegistry
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.amountview.factory.AmountViewAttr
import com.mercadopago.android.point_ui.components.amountview.factory.AmountViewConfiguration
import com.mercadopago.android.point_ui.components.amountview.factory.AmountViewFactory2
import com.mercadopago.android.point_ui.components.amountview.type.ActionType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @deprecated Every change in the amount is triggering the whole layout to
 * be remeasured. Recommended to use PayAmountView instead.
 */
@Deprecated(
    message = "Every change in the amount is triggering the whole layout to " +
        "be remeasured. Recommended to use PayAmountView instead."
)
class AmountView : ConstraintLayout {

    /**
     * Replaced whole by setCurrencyCode and the site setter; applyConfiguration writes its
     * initFontSize back, and adjustFontSize later caps font regrowth at that value.
     */
    internal lateinit var amountViewConfiguration: AmountViewConfiguration
    internal lateinit var amountViewAttrs: AmountViewAttr
    internal val amountText: AndesTextView by lazy { findViewById<AndesTextView>(R.id.amountText) }
    internal val prefixText: AndesTextView by lazy { findViewById<AndesTextView>(R.id.prefixText) }
    /**
     * Holds the digits entered so far, in order. Its size enforces MAX_AMOUNT_DIGITS, and its
     * emptiness decides whether a removal or a leading zero shakes instead of editing.
     */
    val digits = arrayListOf<Int>()
    /**
     * Records whether the last edit added or removed a digit. adjustFontSize only regrows the font
     * after a removal, and the value lasts until the next edit.
     */
    private var actionType: ActionType = ActionType.NONE

    /**
     * Without attributes the site defaults to "MLA" and the font size to the layout's own.
     */
    constructor(context: Context) : super(context) {
        setupAttributes("MLA")
    }

    constructor(context: Context, siteId: String) : super(context) {
        setupAttributes(siteId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAttributes(attrs)
    }

    /**
     * Compares the displayed string with the configuration's initial input, so a typed amount that
     * formats to exactly that string counts as unchanged.
     */
    fun hasAmountChanged() = amountText.text.toString() != amountViewConfiguration.initAmountInput

    fun reset() {
        amountText.text = amountViewConfiguration.initAmountInput
        digits.clear()
    }

    /**
     * Sets the font size before the text, and the text assignment fires the listener installed in
     * setupComponents.
     */
    fun applyConfiguration() {
        // -1 means no font size was configured, so the layout's text size is used
        setFontSize(amountViewConfiguration.run {
            // also stores the resolved size back, so from here on initFontSize holds a real pixel
            // size that later regrowth is capped at.
            initFontSize.let {
                if (it == -1F) amountText.textSize else initFontSize
            }.also { initFontSize = it }
        })
        prefixText.text = amountViewConfiguration.currencyConfig.symbol
        amountText.text = amountViewConfiguration.initAmountInput
    }

    fun removeLastDigit(): Boolean {
        return when {
            digits.isEmpty() -> {
                startAnimation(
                    AnimationUtils.loadAnimation(
                        context.applicationContext,
                        R.anim.pointui_shake
                    )
                )
                false
            }
            else -> {
                actionType = ActionType.REMOVE
                val currencyConfig = amountViewConfiguration.currencyConfig
                // Drops the last displayed character and reformats what is left. For a currency
                // without decimals and text "123", the result is "12", which is short enough to be
                // shown as is.
                val currentAmount = amountText.text.toString().substring(0, amountText.text.toString().lastIndex)

                amountText.text = if (currentAmount.isEmpty()) {
                    amountViewConfiguration.initAmountInput
                } else {
                    when {
                        currencyConfig.decimalPlaces > 0 -> CurrencyFormatter2.format(
                            currentAmount,
                            currencyConfig
                        )
                        // Only strings longer than three characters are parsed and regrouped;
                        // shorter ones cannot need a thousands separator.
                        currentAmount.length > 3 -> currencyConfig.formatNumberWithoutDecimal(
                            CurrencyFormatter2.parseAmount(currentAmount, currencyConfig.thousandsSeparator)
                        )
                        else -> currentAmount
                    }
                }

                // Kept in step with the text: this branch is reached only when the list is
                // non-empty, and each call removes one entry.
                digits.removeAt(digits.lastIndex)

                true
            }
        }
    }

    fun appendDigit(newDigit: Int): Boolean {
        // The first digit may not be zero, so an empty amount rejects 0 with a shake.
        val shouldShake = newDigit == ZERO_VALUE && digits.isEmpty()
        return when {
            // A disabled view, a leading zero or a list already holding MAX_AMOUNT_DIGITS (10)
            // entries all fall to the shake branch and return false without touching the text.
            isEnabled && !shouldShake && digits.size < MAX_AMOUNT_DIGITS -> {
                actionType = ActionType.ADD
                val currencyConfig = amountViewConfiguration.currencyConfig

                var stringAmount = amountText.text.toString() + newDigit
                val inputLength = stringAmount.length
                when {
                    // Replaces a lone leading zero: text "0" plus 5 gives "05", shown as "5".
                    inputLength == 2 && stringAmount.startsWith('0') -> amountText.text = stringAmount[1].toString()
                    // With decimal places the whole string is reformatted by CurrencyFormatter2,
                    // so the separator position follows the typed digits.
                    currencyConfig.decimalPlaces > 0 -> {
                        stringAmount = CurrencyFormatter2.format(stringAmount, currencyConfig)
                        amountText.text = stringAmount
                    }
                    inputLength > 3 -> {
                        stringAmount = currencyConfig.formatNumberWithoutDecimal(
                            CurrencyFormatter2.parseAmount(
                                stringAmount,
                                currencyConfig.thousandsSeparator
                            )
                        )
                        amountText.text = stringAmount
                    }
                    else -> amountText.text = stringAmount
                }

                digits.add(digits.size, newDigit)

                true
            }
            else -> {
                startAnimation(
                    AnimationUtils.loadAnimation(
                        context.applicationContext,
                        R.anim.pointui_shake
                    )
                )
                false
            }
        }
    }

    /**
     * Reads the site and font size from XML, falling back to "MLA" and -1 when they are missing,
     * and recycles the TypedArray before the configuration is built.
     */
    private fun setupAttributes(attributeSet: AttributeSet?) {
        amountViewAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.AmountView
        ).let {
            val attrs = AmountViewAttr(
                site = it.getString(R.styleable.AmountView_site) ?: "MLA",
                fontSize = it.getDimension(R.styleable.AmountView_fontSize, -1F)
            )
            it.recycle()

            attrs
        }

        setupComponents(AmountViewFactory2.createConfiguration(amountViewAttrs))
    }

    private fun setupAttributes(siteId: String) {
        amountViewAttrs = AmountViewAttr(site = siteId, fontSize = -1F)
        setupComponents(AmountViewFactory2.createConfiguration(amountViewAttrs))
    }

    private fun setupComponents(amountConfiguration: AmountViewConfiguration) {
        amountViewConfiguration = amountConfiguration
        // Inflation must come before any access to the lazy amountText and prefixText, which look
        // their views up by id inside this layout.
        LayoutInflater.from(context).inflate(R.layout.pointui_component_amount_view, this)
        // Runs after every text change, including those made by applyConfiguration, reset and
        // setAmount.
        amountText.doAfterTextChanged {
            // Font sizing is skipped when there are no digits; the tone is applied after every
            // edit, including an empty one.
            if (digits.isNotEmpty()) adjustFontSize(this)
            setAllTextColorByTone(hasAmountChanged())
        }

        // Gives the view an id when none was set.
        if (id == View.NO_ID) id = generateViewId()

        applyConfiguration()
    }

    /**
     * Rebuilds the configuration with initFontSize set back to -1, so applyConfiguration adopts
     * whatever size amountText has at that moment.
     */
    fun setCurrencyCode(currencyCode: String) {
        val currencyConfig = CurrencyRegistry.findById(currencyCode)

        amountViewConfiguration = AmountViewConfiguration(
            currencyConfig = currencyConfig,
            initFontSize = -1F,
            initAmountInput = AmountViewFactory2.buildDecimalPattern(currencyConfig.decimalSeparator, currencyConfig.decimalPlaces)
        )

        // reset clears digits before applyConfiguration sets the new symbol and initial text.
        reset()
        applyConfiguration()
    }

    /**
     * Uses AmountFormatter when the currency has decimal places and CurrencyFormatter2 otherwise,
     * the same split that appendDigit uses for formatting.
     */
    fun getAmount(): BigDecimal {
        val currencyConfig = amountViewConfiguration.currencyConfig
        val currencyDecimalFaces = currencyConfig.decimalPlaces
        val decimalSeparator = currencyConfig.decimalSeparator
        val groupingSeparator = currencyConfig.thousandsSeparator
        val input = amountText.text.toString()

        return when {
            currencyDecimalFaces > 0 -> AmountFormatter.parseAmount(input, decimalSeparator, groupingSeparator)
            else -> CurrencyFormatter2.parseAmount(input, groupingSeparator)
        }
    }

    fun setAmount(inputAmount: BigDecimal) {
        // Skips all work when the number's plain string already equals the displayed text.
        if (inputAmount.toString() == amountText.text.toString()) return

        val currencyConfig = amountViewConfiguration.currencyConfig
        val currencyDecimalFaces = currencyConfig.decimalPlaces
        val decimalSeparator = currencyConfig.decimalSeparator
        val groupingSeparator = currencyConfig.thousandsSeparator
        // Currencies without decimals drop the fraction rather than round it: 12.7 becomes 12.
        val amountValue = when (currencyDecimalFaces) {
            0 -> inputAmount.setScale(0, BigDecimal.ROUND_DOWN)
            else -> inputAmount
        }

        digits.clear()
        amountText.text = when {
            // Zero and negative amounts show the initial input and leave digits empty.
            amountValue > BigDecimal.ZERO -> {
                val stringAmount = when {
                    currencyDecimalFaces > 0 -> currencyConfig.formatNumber(
                        amountValue.setScale(
                            currencyDecimalFaces,
                            RoundingMode.HALF_UP
                        ), false
                    )
                    amountValue.toString().length > 3 -> currencyConfig.formatNumberWithoutDecimal(
                        amountValue
                    )
                    else -> amountValue.toString()
                }

                // Rebuilds digits from the formatted string with both separators removed, so
                // typing can continue from the set amount. For example, 12 with no decimals gives
                // "12" and digits [1, 2].
                val insertableAmount = AmountFormatter.stripChar(
                    AmountFormatter.stripChar(stringAmount, groupingSeparator),
                    decimalSeparator
                )
                insertableAmount.forEach { digits.add(it.toString().toInt()) }

                stringAmount
            }
            else -> amountViewConfiguration.initAmountInput
        }
    }

    /**
     * Unsupported site ids are ignored and leave the current configuration untouched.
     */
    fun setSiteId(siteId: String) {
        when {
            CurrencyRegistry.isSupportedSite(siteId) -> site = siteId
        }
    }

    /**
     * Setting a site replaces the attributes, keeping their font size, and replaces the
     * configuration with that site's currency, then clears the amount and reapplies the
     * configuration.
     */
    var site: String?
        get() = amountViewAttrs.site
        set(value) {
            amountViewAttrs = AmountViewAttr(value!!, amountViewAttrs.fontSize)
            val currencyConfig = CurrencyRegistry.getBySiteId(value)

            amountViewConfiguration = AmountViewConfiguration(
                site = value,
                currencyConfig = currencyConfig,
                initFontSize = -1F,
                initAmountInput = AmountViewFactory2.buildDecimalPattern(currencyConfig.decimalSeparator, currencyConfig.decimalPlaces)
            )

            reset()
            applyConfiguration()
        }

    val currency: String?
        get() = amountViewConfiguration.currencyConfig.id

    /**
     * Disabling always switches to the light tone; enabling switches to the dark tone only when
     * the amount differs from the initial input.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled || hasAmountChanged()) {
            setAllTextColorByTone(enabled)
        }
    }

    /**
     * Dark uses the gray 800 attribute and light the gray 450 attribute, both resolved from the
     * current theme.
     */
    fun applyToneColor(textView: AndesTextView, isDark: Boolean) {
        val colorResource = when (isDark) {
            true -> R.attr.andesColorGraySolid800
            false -> R.attr.andesColorGraySolid450
        }
        textView.setTextColor(AndesColorUtils.getColorFromAttr(context, colorResource))
    }

    private fun setAllTextColorByTone(isDark: Boolean) {
        applyToneColor(prefixText, isDark)
        applyToneColor(amountText, isDark)
    }

    private fun setFontSize(valueInPx: Float) {
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueInPx)
        // The prefix is kept at DECIMAL (0.6) of the amount size: a 50px amount gives a 30px
        // prefix.
        prefixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueInPx.times(DECIMAL))
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Shrinks the font when the text gets close to the available width and,
         * after a deletion, grows it back up to the initial font size.
         */
        internal fun adjustFontSize(amountView: AmountView) {
            // The horizontal screen space outside this view; the shrink threshold is this margin
            // plus MINIMUM_SPACE_REQUIRED.
            val latestWidth = amountView.context.resources.displayMetrics.widthPixels - amountView.width
            val prefixPaint = amountView.prefixText.paint
            val amountPaint = amountView.amountText.paint
            val initialFontSize = amountPaint.textSize
            val prefixAndAmountWidth =
                prefixPaint.measureText(amountView.prefixText.text.toString()) +
                    amountPaint.measureText(amountView.amountText.text.toString())
            // Space left inside the view after measuring prefix and amount with their current
            // paints.
            val availableSpace = amountView.width - prefixAndAmountWidth
            val minimumSpaceRequired = latestWidth + MINIMUM_SPACE_REQUIRED

            when {
                // Example: a 1080px screen and a 1000px view give latestWidth 80 and a threshold
                // of 100. Text measuring 920px leaves 80, so the font shrinks to 90%. Only one
                // step is applied per text change.
                availableSpace <= minimumSpaceRequired -> {
                    amountView.setFontSize(amountPaint.textSize * REDUCTION_FACTOR)
                }
                // Regrowth happens only after a removal, while the font is below its initial size
                // and the text is not crowding the threshold.
                amountView.actionType == ActionType.REMOVE &&
                    initialFontSize < amountView.amountViewConfiguration.initFontSize &&
                    !(availableSpace < minimumSpaceRequired) -> {

                    val currentDeletionFontSize = amountPaint.textSize * FONT_INCREMENT_FACTOR

                    amountView.setFontSize(
                        when {
                            // Each step grows the font by 11%, capped at the initial size: 40px
                            // becomes 44.4px, or 44px if that is the initial size.
                            currentDeletionFontSize > amountView.amountViewConfiguration.initFontSize -> {
                                amountView.amountViewConfiguration.initFontSize
                            }
                            else -> currentDeletionFontSize
                        }
                    )
                }
            }
        }
    }
}

/**
 * Checked against digits.size in appendDigit, so typing can enter at most ten digits.
 */
private const val MAX_AMOUNT_DIGITS = 10
private const val DECIMAL = 0.6F
private const val REDUCTION_FACTOR = 0.9F
private const val MINIMUM_SPACE_REQUIRED = 20F
private const val FONT_INCREMENT_FACTOR = 1.11F
