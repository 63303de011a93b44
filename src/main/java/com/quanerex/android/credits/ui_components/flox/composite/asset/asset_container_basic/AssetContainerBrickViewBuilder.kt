/*
 * Builds the view for credits_asset_container bricks. The brick's DTO model goes to
 * AssetContainerFactory.createView, and any exception yields an empty ComponentFrameLayout. A
 * non-null result gets a BrickDelegate that holds the brick and flox. bind then observes the
 * brick's live data on the activity.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_container_basic

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container.AssetContainerFactory
import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_container")
class AssetContainerBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout> {

    /**
     * A null brick or null data returns null, not the fallback, because runCatching succeeds with
     * null. Data of another type throws ClassCastException, which runCatching catches.
     */
    override fun build(flox: Flox, brick: FloxBrick?): ComponentFrameLayout? =
        AssetContainerFactory(flox.currentContext).runCatching {
            (brick?.data as AssetContainerDTO?)?.model?.let { model -> createView(model) }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }.also {
            // The safe call is needed because a null result passes through getOrElse unchanged.
            it?.delegate = BrickDelegate(brick, flox)
        }

    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick) {
        BannerRightImageUtils.getBrickLiveData(view, "view", brick, "brick")
            ?.observe(flox.activity, ModifierFunctionDispatcher(3))
    }
}
