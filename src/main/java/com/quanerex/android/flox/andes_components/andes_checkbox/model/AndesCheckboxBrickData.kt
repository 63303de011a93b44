/*
 * Holds a checkbox brick's value, display settings, label links and change event, with form data
 * from its base class, and merges updates into itself field by field.
 */
package com.quanerex.android.flox.andes_components.andes_checkbox.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
class AndesCheckboxBrickData(
    var value: Boolean? = null,
    var indeterminate: Boolean? = null,
    var state: String? = null,
    var highlight: Boolean? = null,
    var label: String? = null,
    var labelPosition: String? = null,
    var labelLines: Int? = null,
    var labelLinks: List<LabelLinks>? = null,
    var onChange: FloxEvent<*>? = null
) : FormBaseData(), Updatable<AndesCheckboxBrickData> {
    companion object {
        const val TYPE = "flox:andes_checkbox"
    }

    /**
     * Copies only the non-null fields of data, so a partial update keeps everything else; a null
     * field can never clear a value, and a null data changes nothing. For example, an update with
     * only label set to "Accept" leaves a value of true in place.
     */
    override fun update(data: AndesCheckboxBrickData?) {
        data?.value?.let { value = it }
        data?.indeterminate?.let { indeterminate = it }
        data?.state?.let { state = it }
        data?.highlight?.let { highlight = it }
        data?.label?.let { label = it }
        data?.labelPosition?.let { labelPosition = it }
        data?.labelLines?.let { labelLines = it }
        data?.labelLinks?.let { labelLinks = it }
        data?.onChange?.let { onChange = it }
    }
}
