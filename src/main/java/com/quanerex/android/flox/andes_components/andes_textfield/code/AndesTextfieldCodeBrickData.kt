/*
 * Carries the serializable setup of a code textfield brick. Label, helper, digit style and state
 * name are raw strings, alongside a keyboard flag, completion and change events, and the current
 * value.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.code

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTextfieldCodeBrickData(
    var label: String? = null,
    var helper: String? = null,
    var digits: String? = null,
    var state: String? = null,
    var showKeyboard: Boolean? = null,
    var onComplete: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var value: String? = null
) : FormBaseData(), Updatable<AndesTextfieldCodeBrickData>, Serializable {
    companion object {
        private const val serialVersionUID = 1L
        const val TYPE = "flox:andes_textfield_code"
    }

    /**
     * Merges field by field: only non-null incoming values replace current ones, so a partial
     * update keeps the rest, and no field can be cleared to null this way.
     */
    override fun update(newData: AndesTextfieldCodeBrickData?) {
        newData?.label?.let { label = it }
        newData?.helper?.let { helper = it }
        newData?.digits?.let { digits = it }
        newData?.state?.let { state = it }
        newData?.showKeyboard?.let { showKeyboard = it }
        newData?.onComplete?.let { onComplete = it }
        newData?.onChange?.let { onChange = it }
        newData?.value?.let { value = it }
    }
}
