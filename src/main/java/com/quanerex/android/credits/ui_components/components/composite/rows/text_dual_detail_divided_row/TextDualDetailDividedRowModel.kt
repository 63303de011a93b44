/*
 * Holds the same left and right title-and-detail text pairs as the asset row model, but without an
 * asset. Its nullable, mutable modifiers list starts out empty.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text_dual_detail_divided_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.CompositeModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

@Model
data class TextDualDetailDividedRowModel(
    val leftTitle: TextViewBasicModel,
    val leftDetail: TextViewBasicModel,
    val rightTitle: TextViewBasicModel,
    val rightDetail: TextViewBasicModel,
    override var modifiers: List<String>? = emptyList()
) : CompositeModel, Serializable
