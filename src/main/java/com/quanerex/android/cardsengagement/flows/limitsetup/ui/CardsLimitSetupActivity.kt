/*
 * Runs the Flox flow for setting card limits. A screen_type value, read from the intent extras or
 * else from the launching URI's query, picks the flow URL and decides whether a site-id header is
 * sent. The value "payment" selects a fixed payments endpoint. The initial request sends
 * issuer_account and card_id only when they are non-blank. The initial event comes from a bundled
 * JSON asset, and a custom skeleton brick is registered on top of the base configuration.
 */
package com.quanerex.android.cardsengagement.flows.limitsetup.ui

import com.quanerex.android.cardsengagement.commons.flox.getFloxEventFromJson
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.limitsetup.skeleton.CardsLimitSkeletonViewBuilder
import com.quanerex.android.cardsengagement.flows.limitsetup.skeleton.CardsLimitSkeletonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class CardsLimitSetupActivity : BaseFloxActivity() {

    companion object

    override val floxId: String
        get() = "cards_engagement_extraction_limit_setup"

    /**
     * A "payment" screen uses a fixed URL. Any other value, including the empty default, builds
     * the wrapper URL from firstPathSegment and the current site id and appends "limits" with no
     * separator added here.
     */
    override val flowId: String
        get() = when (screenType) {
            "payment" -> "https://api.payments.example/cards/wrapper/actions/limits/payment"
            else -> CardsWrapper.buildWrapperUrl(firstPathSegment,
                CardsWrapper.currentSiteId()) + "limits"
        }

    /**
     * The asset is read fully into a string on each call, and use closes the reader even if
     * reading throws.
     */
    override fun buildInitialEvent(flox: Flox): FloxEvent =
        getFloxEventFromJson(flox,
            assets.open("cards_engagement_flow_error_limits_view.json").bufferedReader().use { it.readText() })

    override fun getLayoutAsset(): String? {
        return "cards_engagement_flow_limit_setup_skeleton.json"
    }

    /**
     * Only the payment screen sends the site-id header, matching the fixed URL in flowId, which
     * carries no site id.
     */
    override fun hasSiteIdHeader(): Boolean {
        return screenType == "payment"
    }

    /**
     * Blank values are left out rather than sent empty, so the list is empty when neither value is
     * present.
     */
    override fun getInitialEvents(): MutableList<FloxRequestParameter> {
        val params = ArrayList<FloxRequestParameter>()

        if (issuerAccount.isNotBlank()) {
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("issuer_account")
                .setValue(issuerAccount)
                .build())
        }
        if (cardId.isNotBlank()) {
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("card_id")
                .setValue(cardId)
                .build())
        }
        return params
    }

    override fun Flox.Builder.configureFlox() {
        // The base registrations run first, and the limits skeleton brick is added after them.
        super.configureFlox()
        registerViewBrick(
            "cards_limits_skeleton",
            CardsLimitSkeletonViewBuilder::class.java,
            CardsLimitSkeletonData::class.java
        )
    }

    /**
     * An intent extra wins over the URI query parameter. With neither, or with no intent, the
     * value is "", which getInitialEvents skips.
     */
    private val issuerAccount: String
        get() = intent?.getStringExtra("issuer_account")
            ?: intent?.data?.getQueryParameter("issuer_account")
            ?: ""

    /**
     * Uses the same lookup order as issuerAccount. The empty default routes flowId to the wrapper
     * URL and turns hasSiteIdHeader off.
     */
    private val screenType: String
        get() = intent?.getStringExtra("screen_type")
            ?: intent?.data?.getQueryParameter("screen_type") ?: ""
}
