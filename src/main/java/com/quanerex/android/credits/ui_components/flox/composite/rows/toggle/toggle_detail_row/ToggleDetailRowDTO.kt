/*
 * Serializable payload pairing the row's model with its events. update merges only the model from
 * a newer DTO, so the events stay as they were first built.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row.ToggleDetailRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ToggleDetailRowDTO(
    val model: ToggleDetailRowModel,
    val events: ToggleDetailRowEventsDTO
) : Serializable, Updatable<ToggleDetailRowDTO> {
    override fun update(newModel: ToggleDetailRowDTO) {
        model.update(newModel.model)
    }
}
