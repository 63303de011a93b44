/*
 * Builds an OfferListView for the mia_radio_list brick type. Binding first builds each child brick
 * through Flox and keeps only the OfferCardView results. On each live-data emission it passes the
 * emitted value, cast to OfferDTO, to InfoBuilder for every card, then calls render on the list. A
 * reload listener repeats this binding, child building included, for the reloaded brick.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.InfoBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.OfferDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferCardView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferListView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "mia_radio_list")
/**
 *  FloxUiType registration used to map the JSON brick type to this view builder.
 */
class MiaRadioListBrickViewBuilder (
    val builder: InfoBuilder = InfoBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return OfferListView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick,
    ) {
        bindRadioList(flox, view as OfferListView, brick)
    }

    /**
     * Builds the child offer cards, refreshes them on every live data update and binds the list again
     * when the brick is reloaded.
     */
    fun bindRadioList(flox: Flox, view: OfferListView, brick: FloxBrick) {
        // Children are built once per binding, before observing; any child whose view is not an
        // OfferCardView is dropped, so there can be fewer cards than child bricks.
        val offerViews = brick.bricks.mapNotNull { brick ->  flox.buildBrick(brick) as? OfferCardView
        }

        brick.liveData?.observe(flox.activity) { data ->
            offerViews.forEach { view ->
                val offer = data as? OfferDTO
                builder.buildOffer(
                    offer = offer,
                    card = view,
                )
            }
            // Runs after all cards are updated, and also when there are no cards.
            view.render()
        }

        brick.setReloadListener { reloadedBrick ->
            bindRadioList(flox, view, reloadedBrick)
        }
    }
}
