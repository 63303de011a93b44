/*
 * Picks a dashboard placeholder layout from the current site id and inflates it for the Flox
 * engine. The brick overload ignores its brick and calls the site-based build, and bind is empty.
 * The result therefore depends only on the site id read at build time.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.core.SiteIdProvider
import com.quanerex.android.debit_credit_cards_eng.flows.FlowsSkeletonIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the skeleton view for the Debit & Credit Cards dashboard.
 */
class CountryDashboardSkeletonBuilder : BrickViewBuilder {

    /**
     * Inflates the skeleton layout that matches the current site, without a parent.
     */
    override fun build(flox: Flox): View {
        val siteId = SiteIdProvider.getSiteId()
        // The id is lowercased before matching, so "MLB" and "mlb" both pick the physical card
        // skeleton. The three sites grouped here share the card info skeleton, and any other id
        // falls back to the generic dashboard skeleton.
        val skeletonId = when (siteId.lowercase()) {
            SITE_ARGENTINA,
            SITE_CHILE,
            SITE_MEXICO -> FlowsSkeletonIds.debit_credit_cards_eng_flows_dashboard_card_info_skeleton
            SITE_BRAZIL -> FlowsSkeletonIds.debit_credit_cards_eng_flows_dashboard_physical_card_skeleton
            else -> FlowsSkeletonIds.debit_credit_cards_eng_flows_dashboard_skeleton
        }

        return LayoutInflater.from(flox.currentContext).inflate(skeletonId, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {}

    private companion object {
        private const val SITE_ARGENTINA = "mla"
        private const val SITE_CHILE = "mlc"
        private const val SITE_MEXICO = "mlm"

        private const val SITE_BRAZIL = "mlb"
    }
}
