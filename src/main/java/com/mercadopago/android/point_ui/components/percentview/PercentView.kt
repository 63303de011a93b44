/*
 * Shows an editable percentage as a number field followed by a fixed "%" suffix, formatted with
 * the decimal and thousands separators of a site's currency. Each constructor first fills
 * percentViewAttrs (site, decimal flag, max value), either from arguments or from XML attributes,
 * and then passes a configuration built from it to setupComponents, which inflates the layout and
 * writes the initial text. The decimal, maxValue and site setters rebuild percentViewConfiguration
 * and reset the text, so the visible number goes back to the initial value after any of them. The
 * percent property parses and formats the number through AmountFormatter and keeps digits in step
 * with the text it writes.
 */
package com.mercadopago.android.point_ui.components.percentview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.commons.AmountFormatter
import com.mercadopago.android.point_ui.commons.CurrencyFormatter2
import com.mercadopago.android.point_ui.commons.CurrencyRegistry
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.percentview.factory.PercentViewAttr
import com.mercadopago.android.point_ui.components.percentview.factory.PercentViewConfiguration
import com.mercadopago.android.point_ui.components.percentview.factory.PercentViewFactory2
import com.mercadopago.android.point_ui.components.percentview.type.ActionType
import java.math.BigDecimal

class PercentView : ConstraintLayout {

    /**
     * Both text views are assigned only in setupComponents, so reading them before a constructor
     * finishes throws UninitializedPropertyAccessException.
     */
    internal lateinit var percentText: TextView
    internal lateinit var suffixText: TextView

    /**
     * percentViewAttrs holds the requested settings, while percentViewConfiguration holds the
     * separators, initial text and flags that formatting and parsing actually read.
     */
    internal lateinit var percentViewAttrs: PercentViewAttr
    internal lateinit var percentViewConfiguration: PercentViewConfiguration

    /**
     * Holds one entry per digit of the shown number, with separators stripped; only
     * resetPercentText and the percent setter change it here.
     */
    val digits = ArrayList<Int>()

    init {
        val type = ActionType.NONE
    }

    constructor(context: Context) : super(context) {
        setupAttributes(DEFAULT_SITE_ID)
    }

    constructor(context: Context, siteId: String) : super(context) {
        setupAttributes(siteId)
    }

    /**
     * Skips setupAttributes so the caller's decimal flag is used instead of the default false.
     */
    constructor(context: Context, siteId: String, hasDecimal: Boolean) : super(context) {
        percentViewAttrs = PercentViewAttr(siteId, hasDecimal, DEFAULT_MAX_VALUE)
        setupComponents(PercentViewFactory2.createConfiguration(percentViewAttrs))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAttributes(attrs)
    }

    /**
     * The suffix and the number always get the same color: dark gray when dark is true, the
     * secondary text color otherwise.
     */
    private fun setAllTextColorByTone(dark: Boolean) {
        @ColorRes val suffixColor = if (dark) R.color.andes_gray_800_solid else R.color.andes_text_color_secondary
        suffixText.setTextColor(ContextCompat.getColor(context, suffixColor))
        @ColorRes val percentTextcolor = if (dark) R.color.andes_gray_800_solid else R.color.andes_text_color_secondary
        percentText.setTextColor(ContextCompat.getColor(context, percentTextcolor))
    }

    private fun setupAttributes(siteId: String) {
        percentViewAttrs = PercentViewAttr(siteId, false, DEFAULT_MAX_VALUE)

        setupComponents(PercentViewFactory2.createConfiguration(percentViewAttrs))
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // A missing site attribute falls back to DEFAULT_SITE_ID, decimal defaults to false and
        // maxValue to 100; the typed array is recycled before it is reused.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentView)
        val siteId = typedArray.getString(R.styleable.PercentView_site)
        val hasDecimal = typedArray.getBoolean(R.styleable.PercentView_decimal, false)
        val maxValue = typedArray.getInteger(R.styleable.PercentView_maxValue, DEFAULT_MAX_VALUE)
        val attributes = PercentViewAttr(siteId ?: DEFAULT_SITE_ID, hasDecimal, maxValue)
        typedArray.recycle()
        percentViewAttrs = attributes

        setupComponents(PercentViewFactory2.createConfiguration(percentViewAttrs))
    }

    private fun setupComponents(percentConfiguration: PercentViewConfiguration) {
        percentViewConfiguration = percentConfiguration

        // Passing this as the parent attaches the inflated children to this view, so root is this
        // view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.pointui_component_percent_view, this)

        percentText = root.findViewById(R.id.percentText)
        suffixText = root.findViewById(R.id.suffixText)

        // The watcher is registered before updateTexts, so the first text write already goes
        // through it.
        percentText.addTextChangedListener(PercentTextWatcher(percentInputView = this))

        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // Must run after percentViewConfiguration is assigned above, since it reads
        // initNumberInput.
        updateTexts()
    }

    var decimal: Boolean?
        get() = percentViewAttrs.decimal
        set(value) {
            val newValue = value
            // A null value throws NullPointerException at the !! before any state changes.
            percentViewAttrs = percentViewAttrs.copy(
                decimal = newValue!!
            )
            val currentConfig = percentViewConfiguration
            val siteId = currentConfig.site
            val currency = currentConfig.currencyConfig
            val decimalSeparator = currency.decimalSeparator
            val thousandsSeparator = currency.thousandsSeparator
            val initial = AmountFormatter.formatAmount(
                inputText = "0",
                decimalSeparator = decimalSeparator,
                groupSeparator = thousandsSeparator,
                removeDecimals = newValue
            )
            // Site and currency are kept, but the configuration's max is put back to
            // DEFAULT_MAX_VALUE, even though percentViewAttrs keeps its own maxValue.
            percentViewConfiguration = PercentViewConfiguration(siteId, currency, initial, newValue, DEFAULT_MAX_VALUE)
            resetPercentText()
            updateTexts()
        }

    var maxValue: BigDecimal
        get() = BigDecimal.valueOf(percentViewAttrs.maxValue.toLong())
        set(value) {
            // toInt drops any fraction, so setting 99.5 stores 99 in both the attrs and the
            // configuration.
            percentViewAttrs = percentViewAttrs.copy(
                maxValue = value.toInt()
            )
            val currentConfig = percentViewConfiguration
            // Reads the decimal getter, which comes from percentViewAttrs, not from the
            // configuration.
            val currentDecimal = decimal ?: false
            val newMaxValue = value.toInt()
            val siteId = currentConfig.site
            val currency = currentConfig.currencyConfig
            val decimalSeparator = currency.decimalSeparator
            val thousandsSeparator = currency.thousandsSeparator
            val initial = AmountFormatter.formatAmount(
                inputText = "0",
                decimalSeparator = decimalSeparator,
                groupSeparator = thousandsSeparator,
                removeDecimals = currentDecimal
            )
            percentViewConfiguration = PercentViewConfiguration(siteId, currency, initial, currentDecimal, newMaxValue)
            resetPercentText()
            updateTexts()
        }

    var site: String?
        get() = percentViewAttrs.site
        set(value) {
            val newSite = value
            percentViewAttrs = percentViewAttrs.copy(
                site = newSite!!
            )
            // The currency comes from the new site, and the configuration's decimal flag and max
            // are reset to false and DEFAULT_MAX_VALUE.
            val currency = CurrencyRegistry.getBySiteId(newSite)
            val decimalSeparator = currency.decimalSeparator
            val thousandsSeparator = currency.thousandsSeparator
            val initial = AmountFormatter.formatAmount(
                inputText = "0",
                decimalSeparator = decimalSeparator,
                groupSeparator = thousandsSeparator,
                removeDecimals = false
            )
            percentViewConfiguration = PercentViewConfiguration(
                site = newSite,
                currencyConfig = currency,
                initNumberInput = initial,
                hasDecimal = false,
                maxValue = DEFAULT_MAX_VALUE,
            )
            resetPercentText()
            updateTexts()
        }

    fun setSiteId(siteId: String) {
        // Unsupported site ids are ignored, so the view keeps its current site and text.
        if(CurrencyRegistry.isSupportedSite(siteId)) {
            site = siteId
        }
    }

    /**
     * Clears digits together with the text, so both show the initial value.
     */
    fun resetPercentText() {
        percentText.text = percentViewConfiguration.initNumberInput
        digits.clear()
    }

    fun updateTexts() {
        suffixText.text = "%"
        percentText.text = percentViewConfiguration.initNumberInput
    }

    var percent: BigDecimal
        get() {
            val hasDecimal = percentViewConfiguration.hasDecimal
            val decimalSeparator = percentViewConfiguration.currencyConfig.decimalSeparator
            val thousandsSeparator = percentViewConfiguration.currencyConfig.thousandsSeparator

            return if (hasDecimal)
                // With decimals the text is parsed using both separators; otherwise only the
                // thousands separator is removed before parsing.
                AmountFormatter.toBigDecimalWithDecimals(percentText.text.toString(), decimalSeparator, thousandsSeparator)
            else
                CurrencyFormatter2.parseAmount(percentText.text.toString(), thousandsSeparator)
        }
        set(percent) {
            // Compares the plain string form of the value with the shown text, so a value already
            // displayed is not written again.
            if (percent.toString() == percentText.text.toString()) return
            val hasDecimal = percentViewConfiguration.hasDecimal
            val decimalSeparator = percentViewConfiguration.currencyConfig.decimalSeparator
            val thousandsSeparator = percentViewConfiguration.currencyConfig.thousandsSeparator

            // Cleared before refilling, so digits never mixes the old and new numbers.
            digits.clear()
            percentText.text = if (percent > BigDecimal.ZERO) {
                // Values at or above maxValue are clamped to it: with max 100, setting 150 formats
                // 100.
                AmountFormatter.formatDecimal(if (percent >= maxValue) maxValue else percent, hasDecimal, decimalSeparator, thousandsSeparator).also {
                    val noSeparatorValue = AmountFormatter.stripChar(
                        AmountFormatter.stripChar(it, thousandsSeparator),
                        decimalSeparator
                    )
                    // If the formatted text is "100", digits becomes 1, 0, 0.
                    noSeparatorValue.forEachIndexed { index, _ ->
                        digits.add(noSeparatorValue[index].toString().toInt())
                    }
                }
            } else {
                // Zero and negative values show the initial text and leave digits empty.
                percentViewConfiguration.initNumberInput
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // An enabled view still showing its initial text keeps its current color; any other change
        // sets the dark tone when enabled and the secondary tone when disabled.
        if (enabled && percentText.text.toString() == percentViewConfiguration.initNumberInput) return
        setAllTextColorByTone(enabled)
    }

    /**
     * Sets the text tone directly, without changing whether the view is enabled.
     */
    fun applyToneToText(dark: Boolean) {
        setAllTextColorByTone(dark)
    }

    companion object {
        /**
         * Used when no site is given, either through a constructor or through the XML site
         * attribute.
         */
        private const val DEFAULT_SITE_ID = "MLA"
        private const val DEFAULT_MAX_VALUE = 100
    }
}
