/*
 * Configures a Flox-driven congrats screen from the launching intent. Status and type come from
 * intent extras, falling back to query parameters of the intent's data URI. The status picks a
 * bundled layout asset and the push type. The initial request carries type, status, an optional
 * card id and, when present, a Sodium public key. configureFlox registers the skeleton brick so
 * the engine can render it.
 */
package com.quanerex.android.cardsengagement.flows.congrats

import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.congrats.skeleton.CardsCongratsSkeletonBuilder
import com.quanerex.android.cardsengagement.flows.congrats.skeleton.CardsCongratsSkeletonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CongratsActivity : BaseFloxActivity() {

    override fun getFloxId(): String {
        return "cards_engagement_congrats"
    }

    /**
     * The flow id is plain string concatenation: the wrapper URL for firstPathSegment and the
     * current site, followed by typeId.
     */
    override fun getFlowId() = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + typeId

    override fun getPushType(): String {
        // Any status, even an empty string, yields "none"; only a missing status yields "push".
        return status?.let { "none" } ?: "push"
    }

    override fun getLayoutAsset(): String? {
        // Example: status "approved" gives cards_engagement_flow_cards_congrats_approved.json;
        // with no status the result is null.
        return status?.let { "cards_engagement_flow_cards_congrats_$status.json" }
    }

    override fun getInitialEvents() : List<FloxRequestParameter> {
        // Runs before SodiumHolder.sodium is read on the next line.
        SodiumHolder.getInstance(this)
        val publicKey = SodiumHolder.sodium?.publicKey

        val parameters = ArrayList<FloxRequestParameter>()

        parameters.add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = "type"
            // Falls back to an empty string, so the type parameter is always sent.
            value = intent?.getStringExtra("type") ?: intent?.data?.getQueryParameter("type") ?: ""
        }))

        parameters.add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = "status"
            value = status
        }))

        // card_id is added only when cardId contains non-whitespace text.
        if (cardId.isNotBlank()) {
            parameters.add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "card_id"
                value = cardId
            }))
        }

        if (null != publicKey) {
            parameters.add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "public_key"
                value = publicKey
            }))
        }

        return parameters

    }

    override fun Flox.Builder.configureFlox() {
        registerViewBrick(CardsCongratsSkeletonData.TYPE, CardsCongratsSkeletonBuilder::class.java, CardsCongratsSkeletonData::class.java)
    }

    val status: String?
        get() = intent?.getStringExtra("status") ?: intent?.data?.getQueryParameter("status")
}
