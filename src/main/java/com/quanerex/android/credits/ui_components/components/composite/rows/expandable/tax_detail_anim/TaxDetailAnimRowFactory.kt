/*
 * Builds a ready-to-use ExpandableTaxDetailAnimRow from its model. A holder creates the row, then
 * one child view per content key is created from the matching part of the model and registered
 * with addChild. After that the row is bound and has its modifiers applied. The three text-amount
 * rows come from a single TextAmountRowBuilder that is reused for each of them.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowBuilder

class TaxDetailAnimRowFactory(val context: Context) {

    fun createRow(model: ExpandableTaxDetailAnimRowModel): ExpandableTaxDetailAnimRow {
        val holder = ExpandableTaxDetailAnimRowHolder(context = context, model = model)
        // One builder instance serves all three amount rows below.
        val textAmountRowBuilder = TextAmountRowBuilder(context = holder.context)

        holder.apply {
            // Every child must be registered before bindContent, because the row's getters read
            // these keys when it builds its layout and animator; a key added afterwards would not
            // be picked up.
            view.addChild(ExpandableTaxDetailAnimRowContent.ASSET, AssetBasicView(context = context, model = model.asset))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.ICON_DOWN,
                AssetBasicView(context = context, model = model.iconDown))
            view.addChild(ExpandableTaxDetailAnimRowContent.ICON_UP, AssetBasicView(context = context, model = model.iconUp))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.AMOUNT_PRIMARY,
                MoneyAmountBasicView(context = context, model = model.amountPrimary))

            view.addChild(ExpandableTaxDetailAnimRowContent.TITLE, TextViewBasicView(context = context, model = model.title))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.DESCRIPTION,
                TextViewBasicView(context = context, model = model.description))
            view.addChild(ExpandableTaxDetailAnimRowContent.DATE, TextViewBasicView(context = context, model = model.date))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.FIRST_TEXT_AMOUNT_ROW,
                textAmountRowBuilder.build(model = model.firstTextAmountRow))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.SECOND_TEXT_AMOUNT_ROW,
                textAmountRowBuilder.build(model = model.secondTextAmountRow))
            view.addChild(
                ExpandableTaxDetailAnimRowContent.THIRD_TEXT_AMOUNT_ROW,
                textAmountRowBuilder.build(model = model.thirdTextAmountRow))
            // bindContent builds the layout and animator from the children added above, and
            // applyModifiers follows it.
            view.bindContent()
            view.applyModifiers()
        }
        // The caller gets the row view itself, not the holder.
        return holder.view
    }
}
