/*
 * Holds a row's data: two text models, a money amount and optional modifier strings. The model is
 * serializable and can be updated in place from another instance of the same type.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class TextAmountDetailRowModel(
    var label: TextViewBasicModel,
    var amount: MoneyAmountBasicModel,
    var detail: TextViewBasicModel,
    override var modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable, Updatable<TextAmountDetailRowModel> {
    /**
     * Replaces each field with the other model's reference rather than merging, so modifiers can
     * become null when the update's modifiers are null.
     */
    override fun update(updateModel: TextAmountDetailRowModel) {
        label = updateModel.label
        amount = updateModel.amount
        detail = updateModel.detail
        modifiers = updateModel.modifiers
    }
}
