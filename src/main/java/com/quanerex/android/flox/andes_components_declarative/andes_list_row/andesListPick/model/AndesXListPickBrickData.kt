/*
 * Holds a list brick's form data: its row items, a change event, a multiple flag and a list of
 * value strings. It also merges a partial copy of that data into the existing object in place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Stable
@Model
data class AndesXListPickBrickData(
    var items: List<AndesXListPickRowItem>? = null,
    var onChange: FloxEvent<*>? = null,
    var multiple: Boolean? = null,
    var value: List<String>? = null
) : FormBaseData(), Updatable<AndesXListPickBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_list_pick"
    }

    // Takes over only the non-null values of the given data.
    override fun update(updatableData: AndesXListPickBrickData?) {
        // A null argument changes nothing. Inside apply, this@run is the incoming data and this is
        // the current object, so each line below keeps the incoming field when it is set.
        updatableData?.run {
            this@AndesXListPickBrickData.apply {
                items = this@run.items ?: this.items
                onChange = this@run.onChange ?: this.onChange
                multiple = this@run.multiple ?: this.multiple
                // Because null means keep, update cannot clear a field: if value is ["a"] now and
                // the incoming value is null, it stays ["a"].
                value = this@run.value ?: this.value
            }
        }
    }
}
