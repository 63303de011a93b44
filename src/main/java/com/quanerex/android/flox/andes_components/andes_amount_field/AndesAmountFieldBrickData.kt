/*
 * Holds the settings of a Flox amount-field brick: display options, the current value, limits, and
 * the optional paste and change events. It extends FormBaseData and implements Updatable, whose
 * update merges a partial payload into an existing instance field by field.
 */
package com.quanerex.android.flox.andes_components.andes_amount_field

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

/**
 * Every property is a nullable var that defaults to null, so a payload may omit any of them and
 * update can overwrite them in place.
 */
@Model
data class AndesAmountFieldBrickData(
    var autofocus: Boolean? = null,
    var state: String? = null,
    var mode: String? = null,
    var type: String? = null,
    var maxDecimals: Int? = null,
    var currency: String? = null,
    var showCurrencyText: Boolean? = null,
    var country: String? = null,
    var value: String? = null,
    var helper: String? = null,
    var suffix: String? = null,
    var suffixAccessibilityText: String? = null,
    var maxValue: String? = null,
    var enabled: Boolean? = null,
    var onPaste: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null
) : FormBaseData(), Updatable<AndesAmountFieldBrickData> {

    // Copies every non-null field of the given data into this instance.
    override fun update(data: AndesAmountFieldBrickData?) {
        // A null argument leaves this instance unchanged. Null source fields are skipped, so
        // update never clears a field: merging value = null, helper = "x" into an instance with
        // value "10" keeps value "10" and sets helper to "x".
        data?.let {
            it.autofocus?.let { autofocusNotNull ->
                autofocus = autofocusNotNull
            }
            it.state?.let { stateNotNull ->
                state = stateNotNull
            }
            it.mode?.let { modeNotNull ->
                mode = modeNotNull
            }
            it.type?.let { typeNotNull ->
                type = typeNotNull
            }
            it.maxDecimals?.let { maxDecimalsNotNull ->
                maxDecimals = maxDecimalsNotNull.toInt()
            }
            it.currency?.let { currencyNotNull ->
                currency = currencyNotNull
            }
            it.showCurrencyText?.let { showCurrencyTextNotNull ->
                showCurrencyText = showCurrencyTextNotNull
            }
            it.country?.let { countryNotNull ->
                country = countryNotNull
            }
            it.value?.let { valueNotNull ->
                value = valueNotNull
            }
            it.helper?.let { helperNotNull ->
                helper = helperNotNull
            }
            it.suffix?.let { suffixNotNull ->
                suffix = suffixNotNull
            }
            it.suffixAccessibilityText?.let { suffixAccessibilityTextNotNull ->
                suffixAccessibilityText = suffixAccessibilityTextNotNull
            }
            it.maxValue?.let { maxValueNotNull ->
                maxValue = maxValueNotNull
            }
            it.enabled?.let { enabledNotNull ->
                enabled = enabledNotNull
            }
            // Events are assigned by reference, so both instances then point at the same FloxEvent
            // objects.
            it.onPaste?.let { onPasteNotNull ->
                onPaste = onPasteNotNull
            }
            it.onChange?.let { onChangeNotNull ->
                onChange = onChangeNotNull
            }
        }
    }

    companion object {
        /**
         * Compile-time constant string naming this brick type.
         */
        const val TYPE = "flox:andes_amount_field"
    }
}
