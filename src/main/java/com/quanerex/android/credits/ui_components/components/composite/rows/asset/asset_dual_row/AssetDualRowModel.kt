package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * Model of an [AssetDualRowView]
 *
 * @param leftAsset                      AssetBasicModel
 * @param rightAsset                     AssetBasicModel
 * @param text                           TextViewBasicModel
 * @param modifiers                      Modifiers
 */
@Model
data class AssetDualRowModel(
    val leftAsset: AssetBasicModel,
    val rightAsset: AssetBasicModel,
    val text: TextViewBasicModel,
    override val modifiers: List<String>? = null
) : ComponentModel2, Serializable
