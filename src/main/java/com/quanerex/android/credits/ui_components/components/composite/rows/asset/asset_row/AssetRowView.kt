/*
 * Lays out an asset row by placing its asset child and then its text child into the root view
 * group. Both children are fetched by key from the children map. bind pushes a new model into the
 * row and then each child's part of it into that child.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView

class AssetRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: AssetRowModel
) : AbstractRowView<AssetRowModel>(context, attrs, defStyleAttr, model) {

    /**
     * The lookup runs on every access, and the cast throws if nothing, or a different view type,
     * is registered under ASSET.
     */
    private val asset: AssetBasicView
        get() = children[AssetRowContent.ASSET] as AssetBasicView

    private val text: TextViewBasicView
        get() = children[AssetRowContent.TEXT] as TextViewBasicView

    final override fun addChildViews() {
        super.addChildViews()
        val contentView = rootViewGroup
        contentView.addView(asset, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // In a LinearLayout, weight 1 gives the text all the space left over after the
        // wrap-content asset, so long text does not push the asset out.
        contentView.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1.0f
        })

    }

    /**
     * The row-level model is bound first, then each child receives only its own sub-model.
     */
    fun bind(model: AssetRowModel) {
        bindModel(model)
        asset.updateModel(model.asset)
        text.updateModel(model.text)
    }
}
