/*
 * Builds the view for credits_asset_row:separator bricks. The DTO's model is wrapped in an
 * AssetSeparatorRowHolder, an AssetBasicView for the model's asset is attached, and the holder's
 * view is returned. Any exception yields an empty ComponentFrameLayout. No delegate is set, and
 * bind does nothing.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_row_separator

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row.AssetSeparatorRowContent
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row.AssetSeparatorRowContext
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row.AssetSeparatorRowHolder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_row:separator")
class AssetSeparatorRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout> {

    /**
     * A null brick or null data returns null rather than the fallback. Data of another type throws
     * inside runCatching and gets the empty layout.
     */
    override fun build(flox: Flox, brick: FloxBrick?): ComponentFrameLayout? =
        AssetSeparatorRowContext(flox.currentContext).runCatching {
            (brick?.data as AssetSeparatorRowDTO?)?.model?.let { model ->
                AssetSeparatorRowHolder(
                    context = context,
                    model = model
                ).apply {
                    // The steps run in this order: register the asset view under ASSET, add the
                    // child views, then apply modifiers.
                    view.addChild(AssetSeparatorRowContent.ASSET, AssetBasicView(context = context, assetModel = model.asset))
                    view.addChildViews()
                    view.applyModifiers()
                }.view
            }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }

    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick) {
    }
}
