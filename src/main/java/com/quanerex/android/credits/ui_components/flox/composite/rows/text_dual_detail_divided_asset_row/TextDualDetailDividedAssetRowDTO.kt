/*
 * Pairs the row's display model with a FloxEvent as the data of one brick. The view builder reads
 * only model.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text_dual_detail_divided_asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class TextDualDetailDividedAssetRowDTO(
    val model: TextDualDetailDividedAssetRowModel,
    val event: FloxEvent<*>
) : Serializable
