/*
 * Produces the cards options loading skeleton by inflating a static layout. The build overload
 * that takes a brick ignores it and delegates to the context-only build, and bind does nothing.
 */
package com.quanerex.android.cardsengagement.flows.cardsoptions.skeleton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class SkeletonViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        return build(flox)
    }

    override fun build(flox: Flox): View? {
        val context: Context? = flox.context
        // The layout is inflated without a parent, so no parent layout params are applied, and the
        // view is returned unattached.
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.cards_engagement_flow_cards_options_skeleton, null)
        return rootView
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The skeleton layout is static, so there is nothing to bind.
    }
}
