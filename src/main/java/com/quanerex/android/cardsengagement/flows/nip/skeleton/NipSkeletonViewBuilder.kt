/*
 * Inflates a static skeleton placeholder. It uses the PIN layout when the current site id equals
 * PIN_SITES (ignoring case) and the NIP layout otherwise. Brick data is ignored and bind does
 * nothing, so the view never changes after inflation.
 */
package com.quanerex.android.cardsengagement.flows.nip.skeleton

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class NipSkeletonViewBuilder : BrickViewBuilder {

    /**
     * Read once when the builder is created, so every build call on this instance uses that value.
     */
    val siteId = CardsWrapper.currentSiteId()

    override fun build(flox: Flox): View =
            if (siteId.equals(PIN_SITES, ignoreCase = true)) {
                LayoutInflater.from(flox.currentContext)
                    .inflate(R.layout.cards_engagement_flow_setup_pin_skeleton, null)
            } else {
                LayoutInflater.from(flox.currentContext)
                    .inflate(R.layout.cards_engagement_flow_setup_nip_skeleton, null)
            }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) = Unit

    companion object {
        // Site that uses a PIN instead of a NIP
        const val PIN_SITES = "mlb"
    }
}
