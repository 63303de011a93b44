/*
 * Assembles a checkbox-text-amount row. A holder creates the row view from the model. Each child
 * model is turned into its basic view and registered on the row under its content tag. Only then
 * is the layout built and the view initialized. This order matters because the row view's child
 * getters cast whatever is stored under those tags, so buildViews needs all three children to be
 * present.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.AMOUNT
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.CHECKBOX
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.TEXT

/**
 * Builder of the component: creates the row view for a model together with its child views.
 */
class CheckboxTextAmountRowBuilder(val context: Context) {

    /**
     * Creates the row view, adds its checkbox, text and amount children and builds its layout.
     */
    fun createView(model: CheckboxTextAmountRowModel): CheckboxTextAmountRowView {
        val holder = CheckboxTextAmountRowHolder(context, model)

        // Build checkbox view
        val checkboxModel = model.checkbox
        // Every child is added through holder.view, the same row instance that is returned at the
        // end.
        holder.run {
            view.addChild(CHECKBOX, CheckboxControlBasicView(context, null, 0, checkboxModel))
        }

        val textModel = model.text
        holder.run {
            val textView = TextViewBasicView(context, null, 0, textModel)
            textView.setMaxLines(2)
            view.addChild(TEXT, textView)
        }

        val amountModel = model.amount
        holder.run {
            // Unlike the other two children, the amount view comes from its own builder rather
            // than a direct constructor call.
            view.addChild(AMOUNT, MoneyAmountBasicBuilder(context).createView(amountModel))
        }

        val rowView = holder.view
        // buildViews places the three children registered above, and initView runs only after that
        // layout exists.
        rowView.buildViews()
        rowView.initView()
        return rowView
    }

}
