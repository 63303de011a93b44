/*
 * Builds an OfferCardView for the mia_partial_card brick type and fills it from the brick's
 * FinalOfferDTO through HeaderBuilder. Binding observes the brick's live data and rebuilds the
 * card on each emission. It also installs a reload listener that repeats the same binding for the
 * reloaded brick on the same view.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.HeaderBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.FinalOfferDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferCardView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "mia_partial_card")
/**
 *  FloxUiType registration used to map the JSON brick type to this view builder.
 */
class MiaPartialCardBrickViewBuilder (
    val builder: HeaderBuilder = HeaderBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return OfferCardView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick,
    ) {
        bindPartialCard(flox, view as OfferCardView, brick)
    }

    /**
     * Builds the card on every live data update and binds it again when the brick is reloaded.
     */
    fun bindPartialCard(flox: Flox, view: OfferCardView, brick: FloxBrick) {
        // The emitted value is ignored; the card is read from brick.data of the brick passed to
        // this binding call.
        brick.liveData?.observe(flox.activity) {
            // Data that is null or not a FinalOfferDTO leaves the card unchanged.
            val offer = brick.data as? FinalOfferDTO
            offer?.let {
                builder.buildPartialCard(
                    offer = it,
                    card = view,
                    flox = flox,
                    brick = brick,
                )
            }
        }

        // The reloaded brick replaces the captured one, so its data and live data drive this view
        // from then on.
        brick.setReloadListener { reloadedBrick -> bindPartialCard(flox, view, reloadedBrick) }
    }
}
