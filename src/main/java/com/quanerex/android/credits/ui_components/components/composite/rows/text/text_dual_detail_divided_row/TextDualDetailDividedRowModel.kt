/*
 * Serializable model for the divided two-column text row, holding the four text sub-models and an
 * optional list of modifier names.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class TextDualDetailDividedRowModel (
    var leftTitle: TextViewBasicModel,
    var leftDetail: TextViewBasicModel,
    var rightTitle: TextViewBasicModel,
    var rightDetail: TextViewBasicModel,
    override var modifiers: List<String>? = listOf()
): ComponentModel2, Serializable, Updatable<TextDualDetailDividedRowModel>  {
    /**
     * Replaces each field with the reference from updateModel instead of merging, so a null
     * modifiers list in the update also clears the modifiers here.
     */
    override fun update(updateModel: TextDualDetailDividedRowModel) {
        leftTitle = updateModel.leftTitle
        leftDetail = updateModel.leftDetail
        rightTitle = updateModel.rightTitle
        rightDetail = updateModel.rightDetail
        modifiers = updateModel.modifiers
    }
}
