/*
 * Keypad-driven amount display: digits come in through appendDigit and leave through
 * removeLastDigit, and each edit re-formats the whole text through formatInput. The private digits
 * list counts the entered digits for the leading-zero and maxLength checks. A configuration flag,
 * read from the AmountView_config attribute or passed to setSettingBehavior, picks which affix
 * views show and whether decimal places and separators come from the site currency. A Setting may
 * then override the affix texts, decimals and maxLength. Every text change runs a listener that
 * resizes the fonts with fitTextToWidth and colors all texts by whether the text still equals
 * initValue.amountInput, so setupAttributes creates initValue before it applies the flag.
 */
package com.mercadopago.payment.flow.fcu.widget.amount

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.StyleableRes
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.payment.flow.fcu.databinding.PointViewAmountBinding
import com.mercadopago.payment.flow.fcu.helpers.AmountParser
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.math.BigDecimal
import java.math.RoundingMode

class AmountView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // Holds the starting font size, which is the upper bound when fitTextToWidth grows text back,
    // and the empty-state text that formatInput, setAmount and isChanged compare against.
    lateinit var initValue: InitValue
    var prefixText: String? = null
    var suffixText: String? = null
    // Above 0 this switches formatInput and amount to decimal mode, where both separators must be
    // non-null; updateAmount fills them from the site currency or from the ',' decimal and '.'
    // thousands defaults.
    var decimalPlaces: Int = 0
    var thousandsSeparator: Char? = null
    var decimalSeparator: Char? = null
    // Caps the count of entered digits, not the text length with separators; updateAmount sets 8
    // when a site-driven flag is applied and no cap exists.
    var maxLength: Int? = null
    var setting: Setting? = null
    var combinationFlag: ConfigCombinationFlag? = null
    val binding: PointViewAmountBinding =
        PointViewAmountBinding.inflate(LayoutInflater.from(context))
    // One entry per digit entered; only its size and emptiness are read, and setAmount rebuilds it
    // from the formatted text.
    private val digits = mutableListOf<Int>()
    // Tells fitTextToWidth whether the latest edit was a removal, the only case in which it grows
    // the font back.
    private var lastAction: ActionType = ActionType.NONE
    // Looked up once, on first use, from the current site id; a null site or currency sends the
    // currency-based branches to their defaults.
    private val site by lazy { CountryRegistry.findCountry(AuthenticationFacade.getSiteId()) }

    init {
        addView(binding.root)
        inflate(context, LayoutRes.point_view_amount, this)
        // Fires for every text assignment, including those in updateAmount and setAmount;
        // appendDigit and removeLastDigit set the text before changing digits, so the listener
        // sees the previous list and the first appended digit skips resizing.
        binding.amountText.doAfterTextChanged {
            if (digits.isNotEmpty()) fitTextToWidth()
            applyTone(isChanged())
        }
        setupAttributes(attributeSet)
    }

    // Throws if initValue is not yet created; true picks the darker text color.
    fun isChanged(): Boolean = binding.amountText.text.toString() != initValue.amountInput

    fun formatInput(input: String): String {
        // Only one leading "0" is removed: in whole-number mode the empty text "0" plus an
        // appended 5 gives "05", which becomes "5", and removing that 5 passes "" here, which
        // returns the empty-state "0".
        val cleanInput = input.removePrefix("0")
        if (cleanInput.isEmpty()) return initValue.amountInput

        // Both separators are stripped so the digits can be re-split by insertDecimalPoint for
        // decimalPlaces places and formatted for the site; if the site formatter returns null,
        // normalizeDecimalInput on the raw input is used instead.
        if (decimalPlaces > 0) {
            val tSep = thousandsSeparator!!
            val dSep = decimalSeparator!!
            val cleaned = AmountParser.removeSeparator(
                AmountParser.removeSeparator(cleanInput, tSep),
                dSep,
            )
            val normalized = AmountParser.insertDecimalPoint(cleaned, dSep, decimalPlaces)
            val amount = AmountParser.parseAmount(normalized)

            val formatted = CurrencyFormatter2.formatWithoutSymbol(AuthenticationFacade.getSiteId(), amount)
            return formatted ?: AmountParser.normalizeDecimalInput(cleanInput, decimalSeparator!!, decimalPlaces)

        } else {
            // Up to three digits need no grouping, so "120" is returned as typed; with no
            // thousands separator any length comes back unchanged.
            if (cleanInput.length <= 3)
                return cleanInput

            val sep = thousandsSeparator
                ?: return cleanInput

            return AmountParser.formatAmount(AmountParser.parseAmountWithSeparator(cleanInput, sep))
                ?: cleanInput
        }
    }

    // False when the site or its currency is unknown; true only for a currency with more than zero
    // decimal places.
    val supportsDecimals: Boolean
        get() = site?.currency?.decimalPlaces?.let { it > 0 } ?: false

    // With nothing entered the view shakes and reports false; otherwise the last character of the
    // formatted text is dropped and the rest goes through formatInput again, so separators are
    // rebuilt rather than kept.
    fun removeLastDigit(): Boolean {
        if (digits.isEmpty()) {
            startAnimation(
                AnimationUtils.loadAnimation(
                    context.applicationContext,
                    AnimResources.shake,
                )
            )
            return false
        }
        lastAction = ActionType.REMOVE
        with(binding.amountText) {
            val current = text.toString()
            setText(formatInput(current.substring(0, current.lastIndex)))
        }
        digits.removeAt(digits.lastIndex)
        return true
    }

    // A digit is refused with a shake and false when the view is disabled, when it would be a
    // leading zero, or when digits already holds maxLength entries; with maxLength 8 the ninth
    // digit is refused.
    fun appendDigit(i: Int): Boolean {
        val isFirstZero = i == 0 && digits.isEmpty()
        val isMaxLen = maxLength?.let { digits.size >= it } ?: false
        return if (!isEnabled || isFirstZero || isMaxLen) {
            startAnimation(
                AnimationUtils.loadAnimation(
                    context.applicationContext,
                    AnimResources.shake,
                )
            )
            false
        } else {
            lastAction = ActionType.ADD
            with(binding.amountText) {
                setText(formatInput("$text$i"))
            }
            digits.add(digits.size, i)
            true
        }
    }

    // Decimal mode parses the displayed text directly; whole-number mode strips groups with
    // thousandsSeparator, which updateAmount's whole-number branch always assigns.
    val amount: BigDecimal
        get() {
            val rawText =
                binding.amountText.text
                    .toString()

            return if (decimalPlaces > 0) {
                AmountParser.parseAmount(rawText)
            } else {
                val sep = thousandsSeparator!!
                AmountParser.parseAmountWithSeparator(rawText, sep)
            }
        }

    // withDecimals picks decimal or whole-number mode, and fromSite reloads places and separators
    // from the site currency, while applySetting passes false to keep the values it just set. Both
    // branches write initValue.amountInput before the text, so the listener's isChanged reports
    // false and the text takes the lighter color.
    private fun updateAmount(withDecimals: Boolean, fromSite: Boolean) {
        binding.amountText.text =
            when (withDecimals) {
                true -> {
                    if (fromSite) {
                        val currency = site?.currency
                        if (currency != null) {
                            decimalPlaces = currency.decimalPlaces
                            decimalSeparator = currency.decimalSeparator
                            thousandsSeparator = currency.thousandsSeparator
                        } else {
                            decimalPlaces = 2
                            decimalSeparator = ','
                            thousandsSeparator = '.'
                        }
                    }
                    initValue.amountInput =
                        AmountParser.normalizeDecimalInput("", decimalSeparator!!, decimalPlaces)
                    initValue.amountInput
                }

                false -> {
                    decimalPlaces = 0
                    initValue.amountInput = "0"
                    val currency = site?.currency
                    thousandsSeparator = if (currency != null) currency.thousandsSeparator else '.'
                    initValue.amountInput
                }
            }
        // A site-driven configuration gives an 8-digit cap unless one is already set; a Setting's
        // maxLength applied later still replaces it.
        if (fromSite && maxLength == null) {
            maxLength = 8
        }
    }

    // A null view means that affix is hidden; a shown prefix takes the currency symbol, and the
    // TextView keeps its old text when the site has none.
    private fun configureAffixes(
        prefix: TextView?,
        decimal: Boolean,
        suffix: TextView?,
    ) {
        prefix?.run {
            visibility = VISIBLE
            prefixText = site?.currency?.symbol
            if (prefixText != null) text = prefixText
        }
        updateAmount(decimal, true)
        suffix?.visibility = VISIBLE
        with(binding) {
            if (prefix == null) prefixText.visibility = GONE
            if (suffix == null) suffixText.visibility = GONE
        }
    }

    // The early return compares BigDecimal.toString with the display, so 1234 against a grouped
    // "1.234" still re-renders.
    fun setAmount(amount: BigDecimal) {
        if (amount.toString() == binding.amountText.text.toString()) return
        digits.clear()
        // Zero or negative amounts show the empty-state text and leave digits empty; positive ones
        // are rounded HALF_UP to decimalPlaces.
        val formattedText =
            if (amount > BigDecimal.ZERO) {
                val text =
                    if (decimalPlaces > 0) {
                        CurrencyFormatter2.formatWithoutSymbol(
                            AuthenticationFacade.getSiteId(),
                            amount.setScale(decimalPlaces, RoundingMode.HALF_UP),
                        ) ?: run {
                            // When the site formatter returns null, BigDecimal's own '.' is
                            // swapped: 12.5 with two places gives "12.50", which becomes "12,50"
                            // with ',' as the separator.
                            val dSep = decimalSeparator!!
                            val scaled = amount.setScale(decimalPlaces, RoundingMode.HALF_UP).toString()
                            // Replace the last non-digit character with the configured decimal separator
                            val lastSeparator = scaled.lastOrNull { !it.isDigit() }
                            if (lastSeparator == null || lastSeparator == dSep) {
                                scaled
                            } else {
                                scaled.replace(lastSeparator, dSep)
                            }
                        }
                    } else {
                        val plain = amount.toString()
                        if (plain.length > 3) AmountParser.formatAmount(amount) ?: plain else plain
                    }
                // Digits are rebuilt from the text with both separators stripped, so "12,50"
                // yields 1, 2, 5 and 0 and counts as four entries against maxLength.
                val tSep = thousandsSeparator ?: Char.MIN_VALUE
                val dSep = decimalSeparator ?: Char.MIN_VALUE
                AmountParser
                    .removeSeparator(AmountParser.removeSeparator(text, tSep), dSep)
                    .forEach { digits.add(it.toString().toInt()) }
                text
            } else {
                initValue.amountInput
            }
        binding.amountText.text = formattedText
    }

    // Disabling always grays every text; enabling restores the dark color only when the amount
    // differs from the empty state, and otherwise the current color stays.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled || isChanged()) {
            setAllTextColorByTone(enabled)
        }
    }

    // The flag may reload decimals from the site, so the Setting is applied afterwards to win;
    // then the text is reset to the empty state and digits are cleared. A null flag keeps the
    // current one.
    fun setSettingBehavior(
        setting: Setting? = null,
        configCombinationFlag: ConfigCombinationFlag? = null,
    ) {
        setCombinationFlagEnable(configCombinationFlag)
        applySetting(setting)
        binding.amountText.text = initValue.amountInput
        digits.clear()
    }

    // Nothing happens when the new Setting equals the stored one. Null fields, a decimal place of
    // 0 and unchanged values are skipped, and only the affix texts change, not their visibility.
    private fun applySetting(newValue: Setting?) {
        if (setting == newValue) return
        setting = newValue
        newValue?.let { s ->
            var changed = false
            with(binding) {
                s.prefix?.takeIf { it != this@AmountView.prefixText }?.let {
                    prefixText.text = it
                    this@AmountView.prefixText = it
                }
                s.suffix?.takeIf { it != this@AmountView.suffixText }?.let {
                    suffixText.text = it
                    this@AmountView.suffixText = it
                }
            }
            s.decimal?.let { d ->
                if (d.place != 0 && d.place != decimalPlaces) {
                    decimalPlaces = d.place
                    changed = true
                }
                d.separator?.takeIf { it != decimalSeparator }?.let {
                    decimalSeparator = it
                    changed = true
                }
            }
            // A decimal change recomputes the empty-state text with the values just set; fromSite
            // false keeps the site from overriding them.
            if (changed) {
                updateAmount(true, false)
            }
            s.maxLength?.let { maxLength = it }
        }
    }

    private fun setupAttributes(attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableRes.AmountView,
            0,
            0,
        ).apply {
            // -1 means the attribute is absent, so the layout's current text size becomes the
            // starting size.
            val fSize = getDimension(StyleableRes.AmountView_fontSize, -1F)
            val cFlag =
                getInt(
                    StyleableRes.AmountView_config,
                    ConfigCombinationFlag.NONE.value,
                )
            val sizePixel = if (fSize == -1F) binding.amountText.textSize else fSize
            if (!this@AmountView::initValue.isInitialized) initValue = InitValue(sizePixel)
            setFontSize(sizePixel)
            // The config integer must match a ConfigCombinationFlag value from 0 to 7; any other
            // value throws at the non-null assertion.
            setCombinationFlagEnable(ConfigCombinationFlag.values().find { it.value == cFlag }!!)
            recycle()
        }
    }

    // combinationFlag starts null, so the first call, from setupAttributes, always configures the
    // view, even for NONE.
    private fun setCombinationFlagEnable(newValue: ConfigCombinationFlag?) {
        if (combinationFlag == newValue || newValue == null) return
        combinationFlag = newValue
        when (newValue) {
            ConfigCombinationFlag.NONE -> configureAffixes(null, false, null)
            ConfigCombinationFlag.PREFIX -> configureAffixes(binding.prefixText, false, null)
            ConfigCombinationFlag.DECIMAL -> configureAffixes(null, true, null)
            ConfigCombinationFlag.PREFIX_DECIMAL -> configureAffixes(binding.prefixText, true, null)
            ConfigCombinationFlag.SUFFIX -> configureAffixes(null, false, binding.suffixText)
            ConfigCombinationFlag.PREFIX_SUFFIX -> configureAffixes(binding.prefixText, false, binding.suffixText)
            ConfigCombinationFlag.DECIMAL_SUFFIX -> configureAffixes(null, true, binding.suffixText)
            ConfigCombinationFlag.ALL -> configureAffixes(binding.prefixText, true, binding.suffixText)
        }
    }

    // Affix texts are kept at 60% of the amount size, so 40px gives 24px affixes.
    private fun setFontSize(size: Float) {
        with(binding) {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            prefixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.6f * size)
            suffixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.6f * size)
        }
    }

    // Values are bit sums of PREFIX 1, DECIMAL 2 and SUFFIX 4, so 3 is PREFIX_DECIMAL, 6 is
    // DECIMAL_SUFFIX and 7 is ALL.
    enum class ConfigCombinationFlag(val value: Int) {
        NONE(DEFAULT_VALUE),
        PREFIX(1),
        DECIMAL(2),
        PREFIX_DECIMAL(3),
        SUFFIX(4),
        PREFIX_SUFFIX(5),
        DECIMAL_SUFFIX(6),
        ALL(7),
    }

    data class Setting(
        val prefix: String? = null,
        val suffix: String? = null,
        val decimal: Decimal? = null,
        val maxLength: Int? = null,
    ) {
        data class Decimal(
            val place: Int,
            val separator: Char? = null,
        )
    }

    // amountInput is declared in the body, so data-class equality and copy consider only fontSize;
    // updateAmount must set it before isChanged or any reset reads it.
    data class InitValue(val fontSize: Float) {
        lateinit var amountInput: String
    }

    private enum class ActionType {
        NONE,
        ADD,
        REMOVE,
    }

    private fun setAllTextColorByTone(tone: Boolean) {
        with(binding) {
            prefixText.applyTextColor(tone)
            amountText.applyTextColor(tone)
            suffixText.applyTextColor(tone)
        }
    }

    // true selects andes_gray_800_solid and false andes_gray_450.
    private fun TextView.applyTextColor(tone: Boolean) {
        setTextColor(
            ContextCompat.getColor(
                this@AmountView.context,
                when (tone) {
                    true -> AndesR.color.andes_gray_800_solid
                    false -> AndesR.color.andes_gray_450
                },
            ),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Declared inside the class, this extension lets the text listener reach the private
         * coloring.
         */
        fun AmountView.applyTone(tone: Boolean) {
            this.setAllTextColorByTone(tone)
        }

        // Shrinks the font while the texts overflow the view, and grows it back after a removal
        fun AmountView.fitTextToWidth() {
            // screenWidth is the display width outside this view and is zero when the view spans
            // the display; width itself is 0 before layout, so any text then counts as
            // overflowing.
            val screenWidth = context.resources.displayMetrics.widthPixels - width
            var blockFont = false
            var auxiliarMultiplier = 1.11f
            var sized = false

            with(binding) {
                val prefixPaint = prefixText.paint
                val amountPaint = amountText.paint
                val suffixPaint = suffixText.paint
                val amountSize = amountPaint.textSize

                // Most passes end after one step; only the growth-trial branch loops, remeasuring
                // after each try.
                while (!sized) {
                    val prefixWidth = prefixPaint.measureText(prefixText.text.toString())
                    val amountWidth = amountPaint.measureText(amountText.text.toString())
                    val suffixWidth = suffixPaint.measureText(suffixText.text.toString())

                    val amountTextWidth = prefixWidth + amountWidth + suffixWidth
                    val cutOff = 1f

                    val maxTextWidth = width - amountTextWidth
                    // With at most 1px free and no growth trial under way, the font drops to 90%
                    // of its current size, e.g. 40px to 36px, one step per text change.
                    val expand = maxTextWidth <= cutOff && !blockFont
                    // Growth applies only after a removal while the size at entry is below
                    // initValue.fontSize.
                    val reduction = lastAction == ActionType.REMOVE && amountSize < initValue.fontSize

                    when {
                        expand -> {
                            setFontSize(amountPaint.textSize * 0.9f)
                        }
                        // Tries 110%, then 109% and so on of the entry size, remeasuring each
                        // time, until the free space reaches 1px plus screenWidth; once the
                        // multiplier falls below 1 the method returns and keeps the last size set.
                        // blockFont stops the other branches from acting during these tries.
                        reduction && maxTextWidth < (cutOff + screenWidth) -> {
                            auxiliarMultiplier -= 0.01f
                            if (auxiliarMultiplier < 1f) return
                            setFontSize(amountSize * auxiliarMultiplier)
                            blockFont = true
                            continue
                        }
                        // Otherwise a removal grows the font by 11%, capped at the starting size:
                        // 36px becomes 39.96px, or 38px when the view started at 38px.
                        reduction && !blockFont -> {
                            val newSize =
                                (amountPaint.textSize * 1.11f)
                                    .run { if (this > initValue.fontSize) initValue.fontSize else this }

                            setFontSize(newSize)
                        }
                    }
                    sized = true
                }
            }
        }
    }
}
