/*
 * Serializable payload of an asset row brick, holding the single AssetRowModel that
 * AssetRowBrickViewBuilder hands to the row factory.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row.AssetRowModel
import java.io.Serializable

@Model
data class AssetRowDTO(
    val model: AssetRowModel
) : Serializable
