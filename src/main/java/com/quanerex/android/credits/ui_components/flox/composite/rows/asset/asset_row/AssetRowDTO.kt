/*
 * Serializable holder for an AssetRowModel; update hands the incoming model to the current model's
 * update, and the model reference itself never changes since it is a val.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row.AssetRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetRowDTO(val model: AssetRowModel) : Serializable, Updatable<AssetRowDTO> {
    override fun update(newModel: AssetRowDTO) {
        model.update(newModel.model)
    }
}
