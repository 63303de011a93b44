/*
 * Data for a separator row: an asset model, a colour string for the separator line and an optional
 * list of modifiers that defaults to empty. It is serializable and can be overwritten in place by
 * another model.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetSeparatorRowModel(
    var asset: AssetBasicModel,
    var separatorColor: String,
    override var modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable, Updatable<AssetSeparatorRowModel> {

    /**
     * Reassigns references, so the asset object is shared with newModel afterwards.
     */
    override fun update(newModel: AssetSeparatorRowModel) {
        this.asset = newModel.asset
        this.separatorColor = newModel.separatorColor
        this.modifiers = newModel.modifiers
    }
}
