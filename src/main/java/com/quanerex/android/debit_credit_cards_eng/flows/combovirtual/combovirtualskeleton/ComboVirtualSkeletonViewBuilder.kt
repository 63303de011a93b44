/*
 * Inflates a fixed skeleton layout for a Flox brick, ignoring the brick's data.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.combovirtual.combovirtualskeleton

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.flows.FlowsSkeletonIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class ComboVirtualSkeletonViewBuilder : BrickViewBuilder {

    /**
     * Delegates to the brick-less build, so every brick gets the same view.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox) = LayoutInflater.from(flox.safeActivity)
        .inflate(FlowsSkeletonIds.debit_credit_cards_eng_flows_combo_virtual_skeleton, null)

    /**
     * Binding does nothing because the skeleton layout carries no brick data.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
    }
}
