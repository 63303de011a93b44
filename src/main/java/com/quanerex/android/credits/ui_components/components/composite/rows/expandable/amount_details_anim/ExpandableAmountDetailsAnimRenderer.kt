/*
 * Turns a row model into a ready ExpandableAmountDetailsAnimRow. Each fixed model field becomes a
 * basic view registered under its own key. Each detail row is built by a TextAmountRowBuilder and
 * registered under a position key, and that key is also recorded in the view's detailRowKeys.
 * After all children are registered, the view is initialised and then updated. Each render call
 * creates a new binding and therefore a new view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.AmountPrimary
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.Asset
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.Date
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.Description
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.DetailRow
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.IconDown
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.IconUp
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsKey.Title
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowBuilder

class ExpandableAmountDetailsAnimRenderer(val context: Context) {
    /**
     * Runs inside the binding's scope, so view and model refer to the binding's freshly built row
     * and the passed model.
     */
    fun render(model: ExpandableAmountDetailsAnimRowModel): ExpandableAmountDetailsAnimRow =
        with(ExpandableAmountDetailsAnimBinding(context, model)) {
            // One builder serves every entry in detailRows.
            val textAmountRowBuilder = TextAmountRowBuilder(context)
            val viewModel = this.model
            // Fixed components, each registered under its own key
            viewModel.asset
                .let { AssetBasicView(context, model = it) }
                .let { asset -> view.setupAsset(Asset, asset) }
            // Both icons are always built and registered; this method makes no choice between
            // them.
            viewModel.iconDown
                .let { AssetBasicView(context, model = it) }
                .let { asset -> view.setupAsset(IconDown, asset) }
            viewModel.iconUp
                .let { AssetBasicView(context, model = it) }
                .let { asset -> view.setupAsset(IconUp, asset) }
            // setupAsset also takes the money amount view, not just asset views.
            viewModel.amountPrimary
                .let { MoneyAmountBasicView(context, model = it) }
                .let { amount -> view.setupAsset(AmountPrimary, amount) }
            viewModel.title
                .let { TextViewBasicView(context, model = it) }
                .let { title -> view.setupAsset(Title, title) }
            viewModel.description
                .let { TextViewBasicView(context, model = it) }
                .let { description -> view.setupAsset(Description, description) }
            viewModel.date
                .let { TextViewBasicView(context, model = it) }
                .let { date -> view.setupAsset(Date, date) }
            // Concrete components generated dynamically
            viewModel.detailRows.forEachIndexed { index, component ->
                textAmountRowBuilder.build(component).let {
                    val key = DetailRow(index)
                    // detailRowKeys receives the keys in the same order as detailRows, one entry
                    // per row.
                    view.detailRowKeys.add(key)
                    view.setupAsset(key, it)
                }
            }

            // Runs only after every fixed and dynamic component has been registered, and comes
            // before updateView.
            view.initView()
            view.updateView()
            view
        }
}
