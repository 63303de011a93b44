/*
 * Inflates the map info layout from the current context with no parent and, on bind, registers a
 * DefaultRowBrickObserver on the brick's live data, passing it the brick, a weak view reference,
 * this builder and the Flox instance.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.DefaultRowBrickObserver
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class MapInfoViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        val context = flox.currentContext
        return LayoutInflater.from(context).inflate(LayoutIds.cards_engagement_flox_wrapper_map_info_layout, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val weakReference = MoneyAmountUtils.createWeakViewReference(view, "view", brick, "brick", view)
        val liveData = brick.liveData
        // Observation is tied to flox.activity with no null check; no brick data is read here, so
        // a brick without live data keeps the layout as inflated.
        liveData?.observe(
            flox.activity,
            DefaultRowBrickObserver(brick, weakReference, this, flox, 9)
        )
    }
}
