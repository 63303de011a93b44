/*
 * Supplies CardOfferView instances for bricks tagged credits_offer_card and wires each one to its
 * brick's data. Both creation paths build the same view from the Flox current context.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.CardOfferComponentsBuilder
import com.quanerex.android.credits.ui_components.components.views.CardOfferView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@FloxUiType(uiType = "credits_offer_card")
class CardOfferBrickViewBuilder @JvmOverloads constructor(@JvmField var builder: CardOfferComponentsBuilder = CardOfferComponentsBuilder()) :
    com.quanerex.android.flox.engine.view_builders.a {

    override fun f(flox: Flox): View {
        return CardOfferView(flox.currentContext)
    }

    override fun g(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException if the view passed in is not a CardOfferView.
        val cardOfferView = view as CardOfferView
        // Skipped when the brick has no live data; the observer keeps this builder, the Flox and
        // the view.
        brick.liveData?.f(
            flox.activity,
            CardOfferObserver(viewBuilder = this, floxRef = flox, cardOfferView = cardOfferView)
        )
    }

    override fun d(flox: Flox, brick: FloxBrick<*>): View {
        return f(flox)
    }
}
