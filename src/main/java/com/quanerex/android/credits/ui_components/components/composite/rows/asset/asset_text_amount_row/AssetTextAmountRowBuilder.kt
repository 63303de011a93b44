/*
 * Builds a fully laid-out AssetTextAmountRowView from one AssetTextAmountRowModel. A holder
 * creates the empty row view, and the builder registers each sub-view in the row's children under
 * its AssetTextAmountRowContent key. The asset, text and amount are always added, and the chevron
 * only when the model asks for one. Only after all children are registered does the row place them
 * and initialize itself, and that row is what buildView returns.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Builder class that returns a [AssetTextAmountRowView] laid out according to a [AssetTextAmountRowModel]
 */
internal class AssetTextAmountRowBuilder(private val context: Context) {

    /**
     * Returns [AssetTextAmountRowView] fully built from the provided [AssetTextAmountRowModel]
     */
    fun buildView(model: AssetTextAmountRowModel): AssetTextAmountRowView = AssetTextAmountRowHolder(
        context,
        model
    ).let { holder ->
        with(holder) {
            rowView.addChild(
                AssetTextAmountRowContent.ASSET,
                AssetBasicView(context, assetModel = model.asset)
            )
            rowView.addChild(
                AssetTextAmountRowContent.TEXT,
                TextViewBasicView(context, textModel = model.text)
            )
            rowView.addChild(
                AssetTextAmountRowContent.AMOUNT,
                MoneyAmountBasicBuilder(context).buildView(model = model.amount)
            )

            // Here this.model is the holder's model, which is the same instance that buildView
            // received, so either reference reads the same flags.
            if (this.model.withChevron) {
                rowView.addChild(
                    AssetTextAmountRowContent.CHEVRON,
                    ImageAssetView(
                        context,
                        model = ImageModel(TEXT_CHEVRON_RIGHT, ImageSize.SIZE_20)
                    ).also { view ->
                        this.model.chevronColor?.let {
                            // Tinting happens only when chevronColor is non-null; with null the
                            // image keeps its own colors.
                            ViewUtils.tintImage(view, it)
                        }
                    }
                )
            }
        }
        // addChildViews reads the children registered above through casting getters, so it must
        // run after every addChild call. apply returns rowView, which becomes the result of let
        // and of buildView.
        holder.rowView.apply {
            addChildViews()
            initView()
        }
    }

    companion object {
        private const val TEXT_CHEVRON_RIGHT = "andes_ui_chevron_right_20"
    }
}
