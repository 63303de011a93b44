/*
 * Serves the credits_offer_card type with an AmountSummaryView. build creates the view from the
 * current Flox context, and bind casts it back and observes the brick's live data with a
 * BrickViewObserver bound to the Flox activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.BadgePillBuilder
import com.quanerex.android.credits.ui_components.components.views.AmountSummaryView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_offer_card")
class OfferCardBrickViewBuilder(
    val builder: BadgePillBuilder = BadgePillBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val amountSummaryView = view as AmountSummaryView
        // A brick without live data is left unobserved, and the view keeps its initial content.
        brick.getLiveData()?.observe(flox.activity, BrickViewObserver(15, this, flox, amountSummaryView))
    }

    override fun build(flox: Flox): View {
        return AmountSummaryView(context = flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)
}
