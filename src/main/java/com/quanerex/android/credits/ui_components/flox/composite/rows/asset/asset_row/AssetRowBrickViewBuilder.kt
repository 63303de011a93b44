/*
 * Turns a brick holding an AssetRowDTO into a row view through AssetRowBuilder, then has bind
 * observe live data so later values reach that view, which bind casts to ComponentFrameLayout.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_row

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row.AssetRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_row:basic")
class AssetRowBrickViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        // Created outside runCatching, so a failure here propagates instead of yielding the empty
        // container.
        val builder = AssetRowBuilder(flox.currentContext)
        // A missing brick or data yields no view; a failure while building yields an empty container
        return runCatching {
            (brick?.data as AssetRowDTO?)?.model?.let { builder.buildView(it) }
        }.getOrElse {
            // Also reached when the brick data is not an AssetRowDTO, since the failed cast throws
            // inside runCatching.
            buildError(flox)
        }
    }

    private fun buildError(flox: Flox) = ComponentFrameLayout(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val componentView = view as ComponentFrameLayout
        // If getLiveData returns null nothing is observed; otherwise observation follows the
        // activity's lifecycle.
        BannerRightImageUtils.getLiveData(componentView, "view", brick, "brick")
            ?.observe(flox.activity, FloxComponentBinder(componentView, 3))
    }
}
