/*
 * Registers a view builder for the Flox brick type "credits_virtual_card_back" that creates a
 * CardBackView and keeps it bound to the brick's data. Building ignores the brick and needs only
 * the current context. Bind then passes this builder and the view to a BrickBindingObserver tied
 * to the activity's lifecycle.
 */
package com.quanerex.android.creditcard.virtualcard.flox.bricks

import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.creditcard.virtualcard.components.builder.CardRowBuilder
import com.quanerex.android.creditcard.virtualcard.components.view.CardBackView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the card back brick.
 *
 * @property cardBackBuilder the card back builder
 * @constructor Creates a [CardBackBrickViewBuilder].
 */
@FloxUiType(uiType = "credits_virtual_card_back")
class CardBackBrickViewBuilder(
    val cardBackBuilder: CardRowBuilder =
        CardRowBuilder()
) : BrickViewBuilder<CardBackView> {

    /**
     * If the brick has no live data, nothing is observed and the view stays as built.
     */
    override fun bind(flox: Flox, view: CardBackView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickBindingObserver(
            this, view, 4
        ))
    }

    override fun build(flox: Flox, brick: FloxBrick): CardBackView =
        build(flox)

    override fun build(flox: Flox) = CardBackView(flox.currentContext)
}
