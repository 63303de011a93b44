/*
 * Builds an asset row by creating a holder, which also creates the view. It then registers an
 * asset child and a text child under their AssetRowContent keys and has the view attach and
 * initialise them.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class AssetRowBuilder(val context: Context) {

    fun buildView(model: AssetRowModel): AssetRowView {

        val holder = AssetRowHolder(context, model = model).apply {

            view.addChild(
                AssetRowContent.ASSET,
                AssetBasicView(
                    context = context,
                    model = model.asset
                )
            )
            view.addChild(
                AssetRowContent.TEXT,
                TextViewBasicView(
                    context = context,
                    model = model.text
                )
            )
        }

        // The children must be registered first, because the view's asset and text accessors cast
        // whatever is stored under these keys.
        holder.view.apply {
            this.addChildViews()
            this.initView()
        }

        return holder.view
    }
}
