/*
 * Supplies a MessageCardView for Flox bricks and binds it reactively. build makes a bare view, and
 * bind casts the view back and registers a BrickViewObserver on the brick's live data, scoped to
 * the Flox activity's lifecycle. The card is therefore filled by that observer rather than here.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder
import com.quanerex.android.credits.ui_components.components.views.MessageCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_message_card")
class MessageCardBrickViewBuilder(
    val builder: ThumbnailBuilder = ThumbnailBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        val messageView = view as MessageCardView
        // With no live data, nothing is observed and the card stays in its built state.
        brick.getLiveData()?.observe(flox.activity, BrickViewObserver(13, this, messageView, flox))
    }

    override fun build(flox: Flox): View {
        return MessageCardView(flox.currentContext)
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}
