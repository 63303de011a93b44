/*
 * Builds a text-and-asset row view: a state holder creates the view, and a text view and an asset
 * view are added under their content keys. The layout is then built and the view initialised
 * before it is returned.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class TextAssetAnimRowBuilder(val context: Context) {

    fun build(model: TextAssetAnimRowModel): TextAssetAnimRow=
        TextAssetAnimRowState(context, model).apply {
            view.addChild(
                TextAssetAnimRowContent.TEXT,
                TextViewBasicView(context, model = model.text)
            )
            view.addChild(
                TextAssetAnimRowContent.ASSET,
                AssetBasicView(context, model = model.asset)
            )
            view.buildLayout()
            view.initView()
        }.view
}
