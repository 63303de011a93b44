/*
 * Holds a slider brick's form data: label, value range, step count, enabled flag, accessibility
 * and thumb text, affix and change event. The update method merges an incoming payload field by
 * field, so a partial payload changes only what it carries.
 */
package com.quanerex.android.flox.andes_components.andes_slider

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSliderBrickData(
    var label: String? = null,
    var onChange: FloxEvent<*>? = null,
    var value: Float? = null,
    var min: Float? = null,
    var max: Float? = null,
    var steps: Int? = null,
    var enabled: Boolean? = true,
    var accessibilityContentSuffix: String? = null,
    var thumbText: String? = null,
    var affix: Affix? = null
) : FormBaseData(), Serializable, Updatable<AndesSliderBrickData?> {
    // Takes over every field that is set in the incoming data.
    override fun update(`object`: AndesSliderBrickData?) {
        // A null update leaves every field untouched.
        if (`object` != null) {
            // Null incoming fields are skipped, so fields can be set but never cleared; an update
            // carrying only max = 10f keeps the current min, value and label.
            `object`.min?.let{ min = it.toFloat() }
            `object`.max?.let{ max = it.toFloat() }
            `object`.value?.let{ value = it.toFloat() }
            `object`.label?.let{ label = it }
            `object`.steps?.let{ steps = it.toInt() }
            // Only null is skipped, so an explicit false still disables the slider.
            `object`.enabled?.let{ enabled = it }
            `object`.accessibilityContentSuffix?.let{ accessibilityContentSuffix = it }
            `object`.thumbText?.let{ thumbText = it }
            `object`.affix?.let{ affix = it }
            `object`.onChange?.let{ onChange = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_slider"
    }

    override fun toString(): String {
        return "AndesSliderBrickData(label=$label, onChange=$onChange, value=$value, min=$min, max=$max, steps=$steps, enabled=$enabled, accessibilityContentSuffix=$accessibilityContentSuffix, thumbText=$thumbText, affix=$affix)"
    }
}
