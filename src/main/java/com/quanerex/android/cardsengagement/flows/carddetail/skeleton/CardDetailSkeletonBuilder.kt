/*
 * Builds a static placeholder view for the card detail skeleton brick. Both build overloads
 * inflate the same layout and ignore the brick, and bind does nothing, so the view never changes
 * after inflation.
 */
package com.quanerex.android.cardsengagement.flows.carddetail.skeleton

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardDetailSkeletonBuilder : BrickViewBuilder {
    /**
     * Inflated with a null parent, so the view starts unattached and its root element gets no
     * layout params from a parent here.
     */
    override fun build(flox: Flox): View =
        u.d(
            flox,
            "flox",
        ).inflate(LayoutIds.cards_engagement_flow_card_detail_skeleton, null)

    override fun build(
        flox: Flox,
        brick: FloxBrick,
    ): View = this.build(flox)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick,
    ) {}
}
