/*
 * Holds the data of a radio-button list brick: its rows, the event for a change and the selected
 * value. A newer copy is merged in through update, which keeps each current field that the
 * incoming copy leaves null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Stable
@Model
data class AndesXListRadiobuttonBrickData(
    var items:List<AndesXListRadiobuttonRowItem>? = null,
    var onChange:FloxEvent<*>? = null,
    var value:String? = null
): FormBaseData(), Updatable<AndesXListRadiobuttonBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_list_radiobutton"
    }

    /**
     * A null argument changes nothing, and null fields never overwrite, so an update cannot clear
     * a field. For example, an incoming copy with only value "b" sets value to "b" and leaves
     * items and onChange as they were.
     */
    override fun update(updatableData: AndesXListRadiobuttonBrickData?) {
        updatableData?.let {
            it.items?.let { items -> this.items = items }
            it.onChange?.let { onChange -> this.onChange = onChange }
            it.value?.let { value -> this.value = value }
        }
    }
}
