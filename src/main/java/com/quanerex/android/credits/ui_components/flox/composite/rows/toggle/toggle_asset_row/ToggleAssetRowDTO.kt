/*
 * Serializable Flox payload that pairs the row's display model with its toggle events. update
 * merges only the model, so the events DTO from the first payload stays in place after every
 * update.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_asset_row

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row.ToggleAssetRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
internal data class ToggleAssetRowDTO(
    val model: ToggleAssetRowModel,
    val events: ToggleAssetRowEventsDTO
) : Serializable, Updatable<ToggleAssetRowDTO> {

    override fun update(newModel: ToggleAssetRowDTO) {
        model.update(newModel.model)
    }
}
