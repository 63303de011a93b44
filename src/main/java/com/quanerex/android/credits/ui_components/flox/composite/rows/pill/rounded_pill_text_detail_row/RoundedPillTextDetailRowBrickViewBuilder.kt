/*
 * Builds the Flox brick for the rounded pill text detail row with RoundedPillTextDetailRowBuilder
 * from the DTO model, then attaches a RoundedPillTextDetailRowDelegate holding the brick and Flox
 * to the resulting view. bind casts that view to ComponentFrameLayout and observes the LiveData
 * that BannerRightImageUtils returns for it under the activity lifecycle, passing updates to
 * FloxComponentBinder.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.pill.rounded_pill_text_detail_row

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_rounded_pill_row:text_detail")
class RoundedPillTextDetailRowBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A view of any other type throws ClassCastException here, and a null LiveData means
        // nothing is observed.
        BannerRightImageUtils.getLiveData(view as ComponentFrameLayout, "view", brick, "brick")?.observe(flox.activity, FloxComponentBinder(view, 8))

    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val builder = RoundedPillTextDetailRowBuilder(flox.currentContext)
        val result = runCatching {
            // A brick whose data is not this DTO fails the cast and falls back to an empty layout
            with(brick?.data as RoundedPillTextDetailRowDTO?) {
                this?.model?.let { builder.build(it) }
            }
        }
        return result.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }?.apply {
            delegate = RoundedPillTextDetailRowDelegate(brick, flox)
        }
    }
}
