/*
 * Turns a Flox brick holding an AssetDualDetailRowDTO into a row view, then keeps that view fed by
 * live data. build reads the model and builds the row. If anything throws, it falls back to an
 * empty ComponentFrameLayout, and either way it attaches a delegate holding the brick and Flox.
 * bind expects that same view type and observes the brick's live data for the activity's
 * lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * This [BrickViewBuilder] is used to handle an AssetDualDetailRow component.
 */
@FloxUiType(uiType = "credits_asset_row:dual_detail")
@StabilityInferred(parameters = 1)
class AssetDualDetailRowBrickViewBuilder() : BrickViewBuilder {

    override fun build(flox: Flox) = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? =
        AssetDualDetailRowBuilder(flox.currentContext)
            .runCatching {
                // runCatching is inline, so this return leaves build with null when the brick, its
                // data or the model is null. Data of another type throws ClassCastException, which
                // getOrElse catches.
                val data = (brick?.data as AssetDualDetailRowDTO?)?.model ?: return null
                build(data)
            }.getOrElse {
                ComponentFrameLayout(flox.currentContext)
            }?.apply {
                setDelegate(AssetDualDetailRowDelegate(brick, flox))
            }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val component = view as ComponentFrameLayout

        BannerRightImageUtils.getLiveData(
            component,
            "view",
            brick,
            "brick"
        )?.observe(flox.activity, AssetDualDetailRowObserver(FloxComponentBinder(component, 1)))
    }
}
