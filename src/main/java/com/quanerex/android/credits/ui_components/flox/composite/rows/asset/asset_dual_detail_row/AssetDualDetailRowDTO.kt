/*
 * Payload a brick carries for the dual detail row: the model to render and an optional event.
 * update merges the new payload's model into the existing model object instead of replacing it,
 * and leaves the event unchanged.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class AssetDualDetailRowDTO(
    val model: AssetDualDetailRowModel,
    val event: FloxEvent<*>? = null,
) : Serializable, Updatable<AssetDualDetailRowDTO> {

    override fun update(newModel: AssetDualDetailRowDTO) {
        model.update(newModel.model)
    }
}
