/*
 * Supplies the Flox brick type "credits_virtual_card_front". It creates an empty CardFrontView
 * from the current context. On bind, it hands this builder and the view to a BrickBindingObserver,
 * which listens to the brick's live data for as long as the activity's lifecycle allows.
 */
package com.quanerex.android.creditcard.virtualcard.flox.bricks

import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.creditcard.virtualcard.components.builder.CardFrontBuilder
import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the card front brick.
 *
 * @property cardFrontBuilder the card front builder
 * @constructor Creates a [CardFrontBrickViewBuilder].
 */
@FloxUiType(uiType = "credits_virtual_card_front")
class CardFrontBrickViewBuilder(
    val cardFrontBuilder: CardFrontBuilder =
        CardFrontBuilder()
) : BrickViewBuilder<CardFrontView> {

    override fun bind(flox: Flox, view: CardFrontView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickBindingObserver(
            this, view, 5
        ))
    }

    /**
     * The brick is not read here, so content arrives only through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): CardFrontView =
        build(flox)

    override fun build(flox: Flox) = CardFrontView(flox.currentContext)
}
