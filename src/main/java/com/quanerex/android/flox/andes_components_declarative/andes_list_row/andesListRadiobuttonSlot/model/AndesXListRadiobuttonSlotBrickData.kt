/*
 * Holds the mutable, nullable state of the radio-button slot brick: its rows, change event and
 * selected value. update merges an incoming copy into it, and TYPE gives the brick's type string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Stable
@Model
data class AndesXListRadiobuttonSlotBrickData(
    var items: List<AndesXListRadiobuttonSlotRowItem>? = null,
    var onChange: FloxEvent<*>? = null,
    var value: String? = null,
) : FormBaseData(),
    Updatable<AndesXListRadiobuttonSlotBrickData>,
    ComposeBrickBuilder {

    /**
     * Only non-null fields of updatableData overwrite this instance, so a selection cannot be
     * cleared to null here; inside apply bare names mean updatableData, hence the labeled this.
     */
    override fun update(updatableData: AndesXListRadiobuttonSlotBrickData?) {
        updatableData?.apply {
            items?.let {
                this@AndesXListRadiobuttonSlotBrickData.items = it
            }
            onChange?.let {
                this@AndesXListRadiobuttonSlotBrickData.onChange = it
            }
            value?.let {
                this@AndesXListRadiobuttonSlotBrickData.value = it
            }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_list_radiobutton_slot"
    }
}
