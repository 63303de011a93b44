/*
 * Builds the cards hub skeleton view by calling inflate with a fixed layout and a null parent.
 */
package com.quanerex.android.cardsengagement.flows.hub.skeleton

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardHubSkeletonViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            LayoutIds.cards_engagement_flow_card_hub_skeleton,
            null
        )
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick
    ): View {
        // The brick's content is ignored, so every brick of this type yields the same layout.
        return build(flox)
    }

    /**
     * Nothing is bound, so the inflated skeleton stays static.
     */
    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) = Unit
}
