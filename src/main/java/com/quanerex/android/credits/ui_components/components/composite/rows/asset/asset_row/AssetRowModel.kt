/*
 * Data for an asset row: an asset model, a text model and an optional list of modifiers that
 * defaults to empty. It is serializable, and it can be overwritten in place by another model of
 * the same type.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetRowModel(
    var asset: AssetBasicModel,
    var text: TextViewBasicModel,
    override var modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable, Updatable<AssetRowModel> {

    /**
     * Copies references, not contents, so afterwards both models point to the same asset and text
     * objects; modifiers may become null.
     */
    override fun update(newModel: AssetRowModel) {
        this.asset = newModel.asset
        this.text = newModel.text
        this.modifiers = newModel.modifiers
    }
}
