/*
 * Holds the data for the slot checkbox list brick, registered under the TYPE key: its rows, a
 * change event and the selected values.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Stable
@Model
data class AndesXListCheckboxSlotBrickData(
    var items: List<AndesXListCheckboxSlotRowItem>? = null,
    var onChange: FloxEvent<*>? = null,
    var value: List<String>? = null
) :
    FormBaseData(),
    Updatable<AndesXListCheckboxSlotBrickData>,
    ComposeBrickBuilder {

    /**
     * Merges a partial update field by field, and a null argument or null field leaves existing
     * data alone, so an update with only value = ["a"] keeps items and onChange; an empty list is
     * not null and does replace.
     */
    override fun update(updatableData: AndesXListCheckboxSlotBrickData?) {
        updatableData?.let {
            it.items?.let { items = it }
            it.onChange?.let { onChange = it }
            it.value?.let { value = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_list_checkbox_slot"
    }
}
