/*
 * Holds the serializable data for a TextDualDetailDividedAssetRow: a left and a right
 * title-and-detail text pair, one asset, and optional modifiers. Every field is mutable, so update
 * can refresh an existing instance in place from another model instead of replacing it.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class TextDualDetailDividedAssetRowModel(
    var leftTitle: TextViewBasicModel,
    var leftDetail: TextViewBasicModel,
    var rightTitle: TextViewBasicModel,
    var rightDetail: TextViewBasicModel,
    var asset: AssetBasicModel,
    override var modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable, Updatable<TextDualDetailDividedAssetRowModel> {
    /**
     * Assigns references rather than copies, so afterwards this model shares its nested text and
     * asset models with updateModel; modifiers becomes null whenever updateModel's modifiers are
     * null.
     */
    override fun update(updateModel: TextDualDetailDividedAssetRowModel) {
        leftTitle = updateModel.leftTitle
        leftDetail = updateModel.leftDetail
        rightTitle = updateModel.rightTitle
        rightDetail = updateModel.rightDetail
        asset = updateModel.asset
        modifiers = updateModel.modifiers
    }
}
