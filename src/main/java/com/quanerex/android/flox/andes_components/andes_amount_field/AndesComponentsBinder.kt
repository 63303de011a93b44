package com.quanerex.android.flox.andes_components.andes_amount_field

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Observes the data of an amount field brick and applies every value it carries to the
 * [AndesAmountFieldSimple] built for it; a field left null keeps what the view shows. The change
 * and paste events are wired on each update, so they always perform the latest events.
 */
class AndesComponentsBinder<V : AndesAmountFieldSimple, B : FloxBrick<*>>(
    private val view: V,
    @Suppress("UNUSED_PARAMETER") builder: AndesAmountFieldBrickViewBuilder,
    private val flox: Flox,
    private val brick: B,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val data = value as? AndesAmountFieldBrickData ?: return
        with(view) {
            data.currency?.let { currency = AndesMoneyAmountCurrency.fromString(it) }
            data.country?.let { country = AndesCountry.fromString(it) }
            data.showCurrencyText?.let { showCurrencyAsIsoValue = it }
            // The entry mode is read from type (decimal or int); mode is taken when type names none.
            (AndesAmountFieldEntryMode.fromStringOrNull(data.type)
                ?: AndesAmountFieldEntryMode.fromStringOrNull(data.mode))?.let { entryMode = it }
            data.maxDecimals?.let { setNumberOfDecimals(it) }
            data.maxValue?.let { setMaxValue(it) }
            data.value?.let { setValue(it) }
            data.helper?.let { setHelperText(it) }
            data.suffix?.let { setSuffix(it) }
            data.suffixAccessibilityText?.let { contentDescription = it }
            data.state?.let { setState(toState(it)) }
            data.enabled?.let { isEnabled = it }
            if (data.autofocus == true) {
                setFocus(true)
            }
            @Suppress("UNCHECKED_CAST")
            setOnTextChangedListener(
                AmountTextListener(flox, brick as FloxBrick<AndesAmountFieldBrickData>, data)
            )
            setOnTextPastedListener(data.onPaste?.let { event -> { _: String -> flox.performEvent(event) } })
        }
    }

    /** "error" and "disabled" name those states in any case; anything else is the idle state. */
    private fun toState(state: String): AndesAmountFieldState = when (state.lowercase()) {
        "error" -> AndesAmountFieldState.Error
        "disabled" -> AndesAmountFieldState.Disabled
        else -> AndesAmountFieldState.Idle
    }
}
