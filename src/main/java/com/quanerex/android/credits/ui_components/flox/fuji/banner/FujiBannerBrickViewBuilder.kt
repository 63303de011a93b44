/*
 * Builds banner views from Flox bricks carrying a FujiBannerDTO and binds them to the brick's live
 * data. The path matches the badge pill builder, except that each returned view also gets a
 * FujiBannerDelegate made from the brick and the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.banner

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerPlaceholderView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_banner")
class FujiBannerBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = null

    /**
     * Data of a wrong type makes the cast throw, which yields an empty ComponentFrameLayout. A
     * null brick or null data yields null, which skips the delegate step.
     */
    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val placeholder = FujiBannerPlaceholderView(flox.currentContext)
        return kotlin.runCatching {
            val dto = (brick?.data as FujiBannerDTO?)
            dto?.model?.let { model ->
                FujiBannerView(
                    placeholder.context,
                    model = model
                )
            }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }?.also {
            it.setDelegate(FujiBannerDelegate(brick, flox))
        }
    }

    /**
     * Throws ClassCastException if the view is not a ComponentFrameLayout; the binder gets 21 here
     * where the badge pill builder passes 20.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val componentView = view as ComponentFrameLayout
        BannerRightImageUtils.getBrickLiveData(componentView, "view", brick, "brick")
            ?.observe(flox.activity, FloxComponentBinder(componentView, 21))
    }
}
