/*
 * Assembles an AssetDualSecondaryRowView from a model. A holder pairs the context and model and
 * owns the row view. Each create step makes one basic child view from a model field and registers
 * it under its slot, and only after that do buildLayout and initView run. The view's buildLayout
 * reads children back by slot, so every slot is filled first.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class AssetDualSecondaryRowBuilder(private val context: Context) {

    /**
     * Fills all five slots in turn, then builds and initializes the view.
     */
    fun createView(model: AssetDualSecondaryRowModel): AssetDualSecondaryRowView {
        val holder = AssetDualSecondaryRowHolder(context, model)

        createAssetComponent(holder)
        createTitleComponent(holder)
        createSubtitleComponent(holder)
        createValueComponent(holder)
        createValueDetailComponent(holder)

        return holder.view.apply {
            buildLayout()
            initView()
        }
    }

    private fun createAssetComponent(holder: AssetDualSecondaryRowHolder) {
        // Inside holder.apply the local view shadows the holder's view property, so this.view is
        // needed to reach the row view.
        holder.apply {
            val view = AssetBasicView(
                context,
                model = model.asset
            )
            this.view.addChild(
                slot = AssetDualSecondaryRowContent.ASSET,
                child = view
            )
        }
    }

    private fun createTitleComponent(holder: AssetDualSecondaryRowHolder) {
        holder.apply {
            val view = TextViewBasicView(
                context,
                model = model.title
            )
            this.view.addChild(
                slot = AssetDualSecondaryRowContent.TITLE,
                child = view
            )
        }
    }

    private fun createSubtitleComponent(holder: AssetDualSecondaryRowHolder) {
        holder.apply {
            // With no subtitle, a dummy text model still fills the SUBTITLE slot so the view's
            // casting getter finds a child; the view then hides it with GONE.
            val view = TextViewBasicView(
                context,
                model = model.subtitle ?: AssetDualSecondaryRowHolder.createDummyTextModel()
            )
            this.view.addChild(
                slot = AssetDualSecondaryRowContent.SUBTITLE,
                child = view
            )
        }
    }

    private fun createValueComponent(holder: AssetDualSecondaryRowHolder) {
        holder.apply {
            val view = TextViewBasicView(
                context,
                model = model.value
            )
            this.view.addChild(
                slot = AssetDualSecondaryRowContent.VALUE,
                child = view
            )
        }
    }

    private fun createValueDetailComponent(holder: AssetDualSecondaryRowHolder) {
        holder.apply {
            // Same fallback as the subtitle: a missing valueDetail gets a dummy model and the view
            // hides it.
            val view = TextViewBasicView(
                context,
                model = model.valueDetail ?: AssetDualSecondaryRowHolder.createDummyTextModel()
            )
            this.view.addChild(
                slot = AssetDualSecondaryRowContent.VALUE_DETAIL,
                child = view
            )
        }
    }
}
