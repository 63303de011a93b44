/*
 * Assembles a TextDualDetailDividedAssetRow from its model: a RowHolder creates the empty row,
 * then one child view is built from each matching part of the model and registered under its
 * content key. Only after all five children are in place are bindViews and then initView run, and
 * the finished row is returned.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

internal class RowBuilder(private val context: Context) {

    fun build(model: TextDualDetailDividedAssetRowModel): TextDualDetailDividedAssetRow {
        // with scopes the holder so row refers to the holder's row; the holder itself is not kept
        // after build returns.
        with(RowHolder(context = context, model = model)) {
            row.addChild(
                content = TextDualDetailDividedAssetRowContent.ASSET,
                view = AssetBasicView(context = context, model = model.asset)
            )
            row.addChild(
                content = TextDualDetailDividedAssetRowContent.RIGHT_TITLE,
                view = TextViewBasicView(context = context, model = model.rightTitle)
            )
            row.addChild(
                content = TextDualDetailDividedAssetRowContent.RIGHT_DETAIL,
                view = TextViewBasicView(context = context, model = model.rightDetail)
            )
            row.addChild(
                content = TextDualDetailDividedAssetRowContent.LEFT_TITLE,
                view = TextViewBasicView(context = context, model = model.leftTitle)
            )
            row.addChild(
                content = TextDualDetailDividedAssetRowContent.LEFT_DETAIL,
                view = TextViewBasicView(context = context, model = model.leftDetail)
            )
            // Runs only after every child is registered, so binding sees the complete set of views
            // for all five content keys.
            row.bindViews()
            row.initView()
            return row
        }
    }
}
