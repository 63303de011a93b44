/*
 * Serializable payload of a dual-detail divided asset row, holding the row model and an event
 * that, unlike the asset-anim DTO, is non-null with no default.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class TextDualDetailDividedAssetRowDTO(
    val model: TextDualDetailDividedAssetRowModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<TextDualDetailDividedAssetRowDTO> {

    /**
     * Only the model is merged in place; the event carried by updateDTO is not applied.
     */
    override fun update(updateDTO: TextDualDetailDividedAssetRowDTO) {
        model.update(updateDTO.model)
    }

}
