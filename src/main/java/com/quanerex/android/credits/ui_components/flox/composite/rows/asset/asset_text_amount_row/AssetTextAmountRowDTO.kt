/*
 * Serializable holder for an AssetTextAmountRowModel plus an optional FloxEvent, defaulting to
 * null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetTextAmountRowDTO(
    val model: AssetTextAmountRowModel,
    val event: FloxEvent<*>? = null
) : Serializable, Updatable<AssetTextAmountRowDTO> {
    override fun update(updateModel: AssetTextAmountRowDTO) {
        // Only the model is merged; the event of updateModel is not copied, so this DTO keeps its
        // own event.
        model.update(updateModel.model)
    }
}
