/*
 * Holds the data for a row with two title-and-detail text pairs, one on the left and one on the
 * right, plus an asset. It is Serializable and meets CompositeModel through its modifiers list.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text_dual_detail_divided_asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.CompositeModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * modifiers is a nullable var that defaults to an empty list, so code reading it must handle both
 * null and empty.
 */
@Model
data class TextDualDetailDividedAssetRowModel(
    val leftTitle: TextViewBasicModel,
    val leftDetail: TextViewBasicModel,
    val rightTitle: TextViewBasicModel,
    val rightDetail: TextViewBasicModel,
    val asset: AssetBasicModel,
    override var modifiers: List<String>? = emptyList()
) : CompositeModel, Serializable
