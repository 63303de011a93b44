/*
 * Turns a Flox brick whose data is a FujiBadgePillDTO into a badge pill view, then ties that view
 * to the brick's live data so it rebinds when the brick changes. The engine calls build with the
 * brick first and later bind with the returned view, and bind expects that view to be a
 * ComponentFrameLayout.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.badge_pill

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill.FujiBadgePillPlaceholderView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill.FujiBadgePillView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_badge:pill")
class FujiBadgePillBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = null

    /**
     * Returns null when the brick or its data is null. If the data is of another type, the cast
     * throws and an empty ComponentFrameLayout is returned instead.
     */
    override fun build(flox: Flox, brick: FloxBrick?): View? {
        // Created only to lend its context to the real view.
        val placeholder = FujiBadgePillPlaceholderView(flox.currentContext)
        return kotlin.runCatching {
            val dto = (brick?.data as FujiBadgePillDTO?)
            dto?.model?.let {
                FujiBadgePillView(placeholder.context, model = it)
            }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val componentView = view as ComponentFrameLayout
        BannerRightImageUtils.getBrickLiveData(componentView, "view", brick, "brick")
            ?.observe(flox.activity, FloxComponentBinder(componentView, 20))
    }
}
