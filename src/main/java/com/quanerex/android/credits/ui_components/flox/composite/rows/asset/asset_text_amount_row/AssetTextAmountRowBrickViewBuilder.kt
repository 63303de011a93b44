/*
 * Builds an asset row view from a brick holding an AssetTextAmountRowDTO, attaches an
 * AssetTextAmountRowFloxBridge as the view's delegate, and in bind observes live data for the
 * brick. The view given to bind is cast to ComponentFrameLayout.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_row:text_amount")
class AssetTextAmountRowBrickViewBuilder : BrickViewBuilder {
    /**
     * Without a brick no view is produced.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val builder = AssetTextAmountRowBuilder(
            flox.currentContext
        )
        // A missing brick or data yields no view; a failure while building yields an empty container
        return runCatching {
            (brick?.data as AssetTextAmountRowDTO?)?.model?.let {
                builder.buildView(it)
            }
        }.getOrElse {
            // Also reached when the brick data is of another type, since the cast fails inside
            // runCatching.
            buildError(flox)
        }?.apply {
            // Skipped when no view was built, which covers a null brick, so the bridge only gets a
            // non-null brick; the error container also receives a bridge.
            delegate = AssetTextAmountRowFloxBridge(brick, flox)
        }
    }

    private fun buildError(flox: Flox) = ComponentFrameLayout(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val componentView = view as ComponentFrameLayout
        BannerRightImageUtils.getLiveData(componentView, "view", brick, "brick")
            ?.observe(flox.activity, FloxComponentBinder(componentView, 4))
    }
}
