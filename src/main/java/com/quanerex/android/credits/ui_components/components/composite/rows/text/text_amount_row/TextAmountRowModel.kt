package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Row que muestra un label y un valor. Posee el diseño del layout en su vista.
 *
 * @property [label] label de la vista.
 * @property [amount] amount de la vista.
 * @property [modifiers] campo que permite hacer update a través de Flox.
 */
@Model
data class TextAmountRowModel(
    var label: TextViewBasicModel,
    var amount: MoneyAmountBasicModel,
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable<TextAmountRowModel> {

    /**
     * Replaces label, amount and modifiers with the update's references. A null modifiers list in
     * the update also overwrites the current list.
     */
    override fun update(updateModel: TextAmountRowModel){
        label = updateModel.label
        amount = updateModel.amount
        modifiers = updateModel.modifiers
    }
}
