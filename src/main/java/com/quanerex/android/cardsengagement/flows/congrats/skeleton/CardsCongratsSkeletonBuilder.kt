/*
 * Builds the congrats skeleton view by inflating its layout through u.d applied to the flox
 * instance. Both build overloads inflate the same layout, and bind does nothing because the
 * skeleton shows no brick data.
 */
package com.quanerex.android.cardsengagement.flows.congrats.skeleton

import android.view.View

import com.google.firebase.perf.config.u
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardsCongratsSkeletonBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(LayoutIds.cards_engagement_flow_congrats_skeleton, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {}
}
