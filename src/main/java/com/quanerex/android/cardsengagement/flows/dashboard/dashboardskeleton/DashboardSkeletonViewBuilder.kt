/*
 * Inflates a static dashboard loading skeleton whose layout depends on the current site. The
 * brick's data is never read.
 */
package com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class DashboardSkeletonViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        // Site id mlb, in any letter case, gets the full dashboard skeleton. Every other site gets
        // the card-info skeleton.
        val id = if ("mlb".equals(CardsWrapper.currentSiteId(), ignoreCase = true)) {
            LayoutIds.cards_engagement_flow_dashboard_skeleton
        } else {
            LayoutIds.cards_engagement_flow_dashboard_card_info_skeleton
        }
        return LayoutInflater.from(flox.safeActivity).inflate(id, null)
    }

    /**
     * Binding does nothing, so the inflated view stays exactly as built.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) = Unit

    companion object
}
