/*
 * Pairs a numeric edit field with a MoneyAmountView that shows the typed amount in the site's
 * currency. setSite must come first, because it builds the currency's normalizer and digit filter,
 * registers this component as the field's TextWatcher and clears the field. After that, each edit
 * reports its comma-to-dot text to the callback. afterTextChanged then normalizes the text, writes
 * it back and pushes a Money into the display view, which is where getAmount reads from.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.ui

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.amountselection.ui.manual.widget.AmountEditText
import com.quanerex.android.instore.amountselection.ui.manual.widget.AmountView2
import com.quanerex.android.instore.amountselection.ui.manual.widget.CurrencyRegistry
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.view.amountview.model.Money
import com.quanerex.android.instore.view.amountview.style.CurrencySymbolStyle
import com.quanerex.android.instore.view.amountview.ui.MoneyAmountView
import com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer.CompositeNormalizer
import com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer.DecimalSeparatorNormalizer
import java.math.BigDecimal

internal class MoneyAmountEditComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher, AmountView2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val separatorNormalizer = DecimalSeparatorNormalizer()
    private var callback: MoneyAmountEditListener? = null
    private var siteId: String? = null
    private val amountView: MoneyAmountView
    /**
     * Null until setSite gets a non-null site, and while null, afterTextChanged rewrites every
     * edit to an empty string; a later setSite(null) keeps the previous one.
     */
    private var normalizer: CompositeNormalizer? = null
    private val editText: AmountEditText.NonSelectableEditText
    /**
     * Records that this component is registered, so setUpEditText removes the old registration
     * before adding and repeated setSite calls leave one listener.
     */
    private var attachedWatcher: MoneyAmountEditComponent? = null

    init {
        View.inflate(context, ResourceLayouts.instore_money_amount_edit_component, this)

        amountView = findViewById(ResourceIds.amountView)
        amountView.style = CurrencySymbolStyle

        editText = findViewById(ResourceIds.edit)
        editText.setOnClickListener { showKeyboard() }
        editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showKeyboard() }
    }

    /**
     * Reads the field after normalization, so empty input is dimmed to gray 250 while the display
     * still shows a zero amount.
     */
    private fun getColorByInput(): Int {
        return if (text.isEmpty()) {
            AndesColorTokens.andesColorGray250
        } else {
            AndesColorTokens.andesColorGray800
        }
    }
    private fun setUpDecimalsFilter(siteId: String?) {
        siteId?.let {
            // Eight integer digits and the currency's decimal places; this replaces any filters on
            // the field, and a null site leaves the current ones in place.
            val amount = DecimalInputFilter(8, CurrencyRegistry.getCurrencyBySite(it).decimalPlaces)
            editText.filters = arrayOf(amount)
        }
    }
    private fun setUpEditText(siteId: String?) {
        setUpDecimalsFilter(siteId)

        attachedWatcher?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(this)

        attachedWatcher = this
    }

    val text: String
        get() = editText.text.toString()

    fun setText(amount: String) {
        editText.setText(amount)
    }

    override fun enable() {
        isEnabled = true
    }

    override fun afterTextChanged(newAmount: Editable) {
        // The watcher detaches itself because the setText below would otherwise call back into
        // this method; it is re-added at the end.
        editText.removeTextChangedListener(this)

        val newAmountString = newAmount.toString()
        val normalizedValue = normalizer?.normalize(newAmountString).orEmpty()

        editText.setText(normalizedValue)

        val money = siteId?.let {
            val currency = CurrencyRegistry.getCurrencyBySite(it)
            // Blank text, or text that StringUtils2.isNumeric rejects, counts as zero, so clearing
            // the field still shows a formatted zero; money is null only without a site.
            val cleanElasticSearchMixedValue = if (normalizedValue.isNotBlank() && StringUtils2.isNumeric(normalizedValue)) {
                BigDecimal(normalizedValue)
            } else {
                BigDecimal.ZERO
            }

            Money(currency, cleanElasticSearchMixedValue)
        }

        amountView.money = money
        val colorId = getColorByInput()

        amountView.setTextColor(ColorTokenResolver.getThemeAttributeData(context, colorId))

        editText.addTextChangedListener(this)
    }

    override fun setSite(siteId: String?) {
        this.siteId = siteId
        siteId?.let {
            normalizer = CompositeNormalizer(CurrencyRegistry.getCurrencyBySite(it))
        }
        setUpEditText(siteId)

        // Clearing runs through the watcher, so the callback receives an empty amount and, with a
        // site, the view shows zero in the new currency.
        setText("")
    }

    /**
     * Comes from the displayed Money, not the raw text, so it is zero before a site is set or when
     * the text is not numeric.
     */
    override fun getAmount(): BigDecimal = amountView.money?.amount?: BigDecimal.ZERO

    override fun disable() {
        isEnabled = false
    }

    public override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            editText.requestFocus()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* This method is an intentional empty implementation. */
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Only commas become dots here; full normalization happens later in afterTextChanged, so
        // the callback may see text such as "00" before it is reduced to "0".
        callback?.validateAmount(sequence?.let { separatorNormalizer.normalize(it.toString()) })
    }

    override fun playAnimation() {
        val animationId = InStoreAnimations.instore_calculator_animation
        startAnimation(AnimationUtils.loadAnimation(context, animationId))
        editText.requestFocus()
    }

    override fun setCallback(callback: MoneyAmountEditListener?) {
        this.callback = callback
    }

    /**
     * enable and disable go through here, so the edit field follows the container's state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Setting any listener, even null, also opens the keyboard at once.
        showKeyboard()
    }

    override fun showKeyboard() {
        // Nothing is shown if the system service is not an InputMethodManager; SHOW_IMPLICIT marks
        // the request as not explicitly made by the user.
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

}
