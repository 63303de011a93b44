/*
 * Holds a checkbox list brick's row items, change event and selected values as strings. Through
 * Updatable, later partial data is merged into this instance by update instead of replacing it.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Stable
@Model
data class AndesXListCheckboxBrickData(
    var items: List<AndesXListCheckboxRowItem>? = null,
    var onChange: FloxEvent<*>? = null,
    var value: List<String>? = null,
) : FormBaseData(), Updatable<AndesXListCheckboxBrickData?>, ComposeBrickBuilder {

    // Only non-null fields of the incoming data replace the current ones.
    override fun update(updatableData: AndesXListCheckboxBrickData?) {
        // A null argument leaves every field unchanged.
        updatableData?.let {
            items = it.items ?: items
            onChange = it.onChange ?: onChange
            // Only null means "keep". An empty list still replaces the stored one, so [] clears
            // the selection while null keeps ["a"].
            value = it.value ?: value
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_list_checkbox"
    }
}
