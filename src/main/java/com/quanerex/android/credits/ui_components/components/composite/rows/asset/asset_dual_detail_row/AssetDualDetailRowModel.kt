/*
 * Holds the serializable data for a dual detail row: an asset, left and right title and detail
 * texts, an optional chevron with its color, and modifier names. update copies every property from
 * another instance into this one, so anything already holding this object, such as the row state
 * and its view, sees the new values.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ModifiableModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AssetDualDetailRowModel(
    var asset: AssetBasicModel,
    var leftTitle: TextViewBasicModel,
    var leftDetail: TextViewBasicModel,
    var rightTitle: TextViewBasicModel,
    var rightDetail: TextViewBasicModel? = null,
    var withChevron: Boolean? = false,
    var chevronColor: String? = null,
    override var modifiers: List<String>? = null
) : ModifiableModel, Serializable, Updatable<AssetDualDetailRowModel> {

    /**
     * Optional fields are copied even when null, so a new model without rightDetail or
     * chevronColor clears them here.
     */
    override fun update(newModel: AssetDualDetailRowModel) {
        asset = newModel.asset
        leftTitle = newModel.leftTitle
        leftDetail = newModel.leftDetail
        rightTitle = newModel.rightTitle
        rightDetail = newModel.rightDetail
        withChevron = newModel.withChevron
        chevronColor = newModel.chevronColor
        modifiers = newModel.modifiers
    }
}
