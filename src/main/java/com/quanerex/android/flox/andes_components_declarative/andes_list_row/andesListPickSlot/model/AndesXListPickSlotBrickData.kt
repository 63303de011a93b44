/*
 * Holds a pick-slot list brick's rows, its change event, whether several rows may be picked, and
 * the selected values, and serves as form data and a Compose brick builder.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.UpdatableData

@Stable
@Model
data class AndesXListPickSlotBrickData(
    var items: List<AndesXListPickSlotRowItem>? = null,
    var onChange: FloxEvent<*>? = null,
    var multiple: Boolean? = null,
    var value: List<String>? = null
) : FormBaseData(), UpdatableData<AndesXListPickSlotBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_list_pick_slot"
    }

    /**
     * Merges a newer copy one field at a time, and only non-null fields replace the current ones,
     * so an update carrying just value = ["a"] leaves items, onChange and multiple as they were.
     */
    override fun update(updatableData: AndesXListPickSlotBrickData?) {

        updatableData?.items?.let {
            items = it
        }

        updatableData?.onChange?.let {
            onChange = it
        }

        updatableData?.multiple?.let {
            multiple = it
        }

        updatableData?.value?.let {
            value = it
        }
    }
}
