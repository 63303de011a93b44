/*
 * Mutable, serializable state for the checkbox-text-amount row. It holds the checkbox, label and
 * amount child models, a flag for the plus sign beside the amount, and optional modifiers, which
 * may be null and default to empty.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CheckboxTextAmountRowModel(
    var checkbox: CheckboxControlBasicModel,
    var text: TextViewBasicModel,
    var amount: MoneyAmountBasicModel,
    var showPlusSymbol: Boolean = false,
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable<CheckboxTextAmountRowModel> {

    /**
     * Overwrites every field in place, so existing holders of this instance see the new values.
     * Child models are taken by reference, so this model and updateModel then share them.
     */
    override fun update(updateModel: CheckboxTextAmountRowModel) {
        checkbox = updateModel.checkbox
        text = updateModel.text
        amount = updateModel.amount
        showPlusSymbol = updateModel.showPlusSymbol
        modifiers = updateModel.modifiers
    }
}
