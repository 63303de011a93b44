/*
 * Creates a CardBannerView for credits_credit_card_banner bricks, but only when the brick carries
 * CardBannerDTO data. The engine gets null instead of a view from the no-brick build and from a
 * brick without data. On bind, each value from the brick's live data goes to a TextFloxBuilder,
 * which fills the banner's text.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.TextFloxBuilder
import com.quanerex.android.credits.ui_components.components.views.CardBannerView
import com.quanerex.android.credits.ui_components.flox.dtos.CardBannerDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_credit_card_banner")
internal class CardBannerBrickViewBuilder(
    private val builder: TextFloxBuilder = TextFloxBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val cardBannerView = view as CardBannerView

        // A null liveData means no updates are applied. The observer follows the activity's
        // lifecycle.
        brick.liveData?.observe(flox.activity, Observer {
            builder.bind(flox, cardBannerView, it)
        })
    }

    // The banner view is only created from brick data, see build(flox, brick)
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        // Null brick or null data yields null here. Data of another type throws ClassCastException
        // instead of returning null.
        val brickData = brick?.data as CardBannerDTO?
        return if (brickData != null) {
            // The view is created with the activity as context, not currentContext.
            CardBannerView(flox.activity).apply {
                // Full width, with height wrapping the content the builder later sets.
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Colour int 0 is fully transparent, so whatever is behind the banner shows
                // through.
                setBackgroundColor(0)
            }
        } else {
            null
        }
    }
}
