/*
 * Serializable wrapper that carries the AssetSeparatorRowModel, which the separator row builder
 * reads from a brick's data.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_row_separator

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row.AssetSeparatorRowModel
import java.io.Serializable

@Model
data class AssetSeparatorRowDTO(
    val model: AssetSeparatorRowModel
) : Serializable
