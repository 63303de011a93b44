/*
 * Gives the Flox engine a static card info placeholder. Both build overloads inflate one layout
 * and ignore the brick, and bind is empty, so brick data never reaches the view.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.flows.FlowsSkeletonIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the card info skeleton view.
 */
class CardInfoSkeletonBuilder : BrickViewBuilder {

    /**
     * Inflates the card info skeleton layout without a parent.
     */
    override fun build(flox: Flox): View {
        val skeletonId = FlowsSkeletonIds.debit_credit_cards_eng_flows_dashboard_card_info_skeleton
        // With a null parent, the root layout parameters in the XML are not applied when the view
        // is inflated.
        return LayoutInflater.from(flox.currentContext).inflate(skeletonId, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {}
}
