/*
 * Builds default row views for the Flox engine: build inflates a bare layout, and bind subscribes
 * an observer to the brick's live data.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class DefaultRowViewBuilder : BrickViewBuilder {

    companion object

    /**
     * Inflated with a null root, so the view is not attached and gets no layout params from a
     * parent.
     */
    override fun build(flox: Flox): View =
        u.d(flox, "flox")
            .inflate(
                CardsComponentsLayouts.cards_components_row_default,
                null
            )

    /**
     * The brick is not used, so every row starts from the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val reference = MoneyAmountUtils.createWeakViewReference(view, "view", brick, "brick", view)
        // With no activity or no live data, nothing is observed and the view keeps its inflated
        // state; the observation is tied to the activity's lifecycle.
        flox.safeActivity?.let {
            brick.liveData?.observe(
                it,
                BrickViewObserver(brick, reference, this, flox, 0)
            )
        }
    }
}
