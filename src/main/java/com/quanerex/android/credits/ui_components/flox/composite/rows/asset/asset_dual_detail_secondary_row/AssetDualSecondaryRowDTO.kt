/*
 * Payload a brick carries for the secondary row: the model to render and an optional event. Unlike
 * the dual detail payload, update accepts null and ignores it. Otherwise it merges the new model
 * into the existing one and keeps the event.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class AssetDualSecondaryRowDTO(
    val model: AssetDualSecondaryRowModel,
    val event: FloxEvent<*>? = null,
) : Serializable, Updatable<AssetDualSecondaryRowDTO?> {

    override fun update(newModel: AssetDualSecondaryRowDTO?) {
        newModel?.let { model.update(it.model) }
    }
}
