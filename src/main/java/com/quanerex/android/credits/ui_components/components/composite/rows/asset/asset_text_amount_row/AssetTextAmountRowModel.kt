/*
 * Carries the mutable, serializable data for one asset-text-amount row. It holds sub-models for
 * the asset, text and amount, a chevron flag that defaults to false, an optional chevron color and
 * a modifiers list that defaults to empty. update overwrites every field in place from another
 * instance.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Model used by [AssetTextAmountRowBuilder] to declare the necessary data to build
 * a [AssetTextAmountRowView].
 */
@Model
data class AssetTextAmountRowModel(
    var asset: AssetBasicModel,
    var text: TextViewBasicModel,
    var amount: MoneyAmountBasicModel,
    var withChevron: Boolean = false,
    var chevronColor: String? = null,
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable<AssetTextAmountRowModel> {

    /**
     * Each field is replaced by reference, not merged. Afterwards this model shares its sub-model
     * objects with updateModel, so later mutation of one is seen through the other.
     */
    override fun update(updateModel: AssetTextAmountRowModel) {
        asset = updateModel.asset
        text = updateModel.text
        amount = updateModel.amount
        withChevron = updateModel.withChevron
        chevronColor = updateModel.chevronColor
        // This can leave modifiers null if updateModel carries null, despite the empty-list
        // default.
        modifiers = updateModel.modifiers
    }
}
