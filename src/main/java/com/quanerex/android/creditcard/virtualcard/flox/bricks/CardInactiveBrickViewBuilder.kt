/*
 * Handles the Flox brick type "credits_virtual_card_inactive" the same way as the other card
 * bricks. Build makes a CardInactiveView from the current context without reading the brick. Bind
 * observes the brick's live data, with the activity as lifecycle owner.
 */
package com.quanerex.android.creditcard.virtualcard.flox.bricks

import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.creditcard.virtualcard.components.builder.CardPillRowBuilder
import com.quanerex.android.creditcard.virtualcard.components.view.CardInactiveView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the inactive card brick.
 *
 * @property cardInactiveBuilder the inactive view builder
 * @constructor Creates a [CardInactiveBrickViewBuilder]
 */
@FloxUiType(uiType = "credits_virtual_card_inactive")
class CardInactiveBrickViewBuilder(
    val cardInactiveBuilder: CardPillRowBuilder =
        CardPillRowBuilder()
) : BrickViewBuilder<CardInactiveView> {

    /**
     * A brick without live data is left unobserved. Otherwise this builder, which holds
     * cardInactiveBuilder, is passed with the view to BrickBindingObserver.
     */
    override fun bind(flox: Flox, view: CardInactiveView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickBindingObserver(
            this, view, 6
        ))
    }

    override fun build(flox: Flox, brick: FloxBrick): CardInactiveView =
        build(flox)

    override fun build(flox: Flox) = CardInactiveView(flox.currentContext)
}
