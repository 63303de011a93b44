/*
 * Opens the cards hub flow, whose URL is rebuilt from the current site id on each access. It gives
 * the engine a local skeleton layout asset and registers the skeleton brick type in configureFlox
 * so that bricks of that type can be rendered. The only starting parameter is a business mode
 * taken from a deep link. Any result coming back from a launched screen ends the activity.
 */
package com.quanerex.android.cardsengagement.flows.hub.ui

import android.content.Intent
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.hub.skeleton.CardHubSkeletonBrickData
import com.quanerex.android.cardsengagement.flows.hub.skeleton.CardHubSkeletonViewBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardsHubActivity : BaseFloxActivity() {
    override val floxId = "cards_engagement_cards_hub"

    override val flowId: String
        get() {
            val siteId = CardsWrapper.currentSiteId()
            val apiHost = CardsWrapper.buildWrapperUrl(
                firstPathSegment,
                siteId
            )
            // apiHost is joined to card-hub with no separator, so any slash must come from
            // buildWrapperUrl; with apiHost "H/" and typeId "7" the result is "H/card-hub/7".
            val action = "$apiHost$ACTION/${typeId}"
            return action
        }

    override val layoutAsset: String?
        get() = "cards_engagement_flow_cards_hub_skeleton.json"

    override val initialEvents: MutableList<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            val businessModeFromIntent = intent?.getStringExtra(EXTRA_BUSINESS_MODE)
            val businessModeFromDeepLink = intent?.data?.getQueryParameter(EXTRA_BUSINESS_MODE)

            // The deep link value is sent only when there is no business_mode extra and the query
            // value is not blank; in every other case the list is empty.
            if( businessModeFromIntent == null && !businessModeFromDeepLink.isNullOrBlank()) {
                add(
                    FloxRequestParameter.FloxRequestParameterBuilder()
                        .setKey(EXTRA_BUSINESS_MODE)
                        .setValue(businessModeFromDeepLink)
                        .build()
                )
            }
        }

    override fun configureFlox(builder: Flox.Builder) {
        builder.let {
            // Maps the skeleton brick type to both its view builder and its data class.
            it.registerViewBrick(
                CardHubSkeletonBrickData.Companion.TYPE,
                CardHubSkeletonViewBuilder::class.java,
                CardHubSkeletonBrickData::class.java
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // super runs first, so the base class handles the result before finish is called, whatever
        // the request or result code.
        super.onActivityResult(requestCode, resultCode, data)
        // The hub closes whenever a screen it launched returns
        finish()
    }

    companion object {
        private const val ACTION = "card-hub"
        private const val EXTRA_BUSINESS_MODE = "business_mode"
    }
}
