/*
 * Builds the switch row by inflating its layout with no parent. Binding observes the brick's live
 * data for the activity's lifecycle and refreshes the view from the brick data combined with each
 * emitted value.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class SwitchRowViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = LayoutInflater.from(flox.currentContext)
        .inflate(LayoutResources.cards_nfc_wallets_commons_switch_row_layout, null)

    /**
     * The brick is ignored, so every switch row starts from the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Nothing is observed when the brick has no live data.
        brick.liveData?.observe(flox.activity, LiveDataObserver {
            view.produceData(flox, brick, data = (applyEventData(brick.data, it)))
        })
    }

    internal companion object {

    }
}
