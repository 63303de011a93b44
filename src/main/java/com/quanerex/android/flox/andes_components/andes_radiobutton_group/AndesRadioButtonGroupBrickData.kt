/*
 * Holds a radio button group brick's serialized settings and merges later updates into them.
 * update copies a property only when the incoming one is non-null, so a partial update keeps the
 * current values, and a null argument changes nothing.
 */
package com.quanerex.android.flox.andes_components.andes_radiobutton_group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesRadioButtonGroupBrickData(
    var labelPosition: String? = null,
    var distribution: String? = null,
    var value: String? = null,
    var items: List<RadioButtonItemData>? = null,
    var onChange: FloxEvent<*>? = null
) : FormBaseData(), Updatable<AndesRadioButtonGroupBrickData> {

    companion object {
        const val TYPE = "flox:andes_radio_button_group"
    }

    /**
     * For example, an update carrying only value = "b" replaces value and leaves items and
     * onChange as they were.
     */
    override fun update(data: AndesRadioButtonGroupBrickData?) {
        data?.labelPosition?.let { labelPosition = it }
        data?.distribution?.let { distribution = it }
        data?.value?.let { value = it }
        data?.items?.let { items = it }
        data?.onChange?.let { onChange = it }
    }
}
