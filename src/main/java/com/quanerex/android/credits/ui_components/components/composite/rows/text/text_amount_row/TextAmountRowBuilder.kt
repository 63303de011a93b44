/*
 * Builds a text-and-amount row view: a state holder creates the view, the label and money amount
 * children are added under their content keys, and then the layout is built and the view
 * initialised.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class TextAmountRowBuilder(val context: Context) {

    fun build(model: TextAmountRowModel): TextAmountRowView=
        TextAmountRowState(context, model).apply {
            view.addChild(
                TextAmountRowContent.LABEL,
                TextViewBasicView(context, model = model.label).apply{
                    setMaxLines(2)
                }
            )
            view.addChild(
                TextAmountRowContent.AMOUNT,
                MoneyAmountBasicBuilder(context).build(model.amount)
            )
            // This runs after both addChild calls because buildLayout looks up the label and
            // amount in children by these keys.
            view.buildLayout()
            view.initView()
        }.view
}
