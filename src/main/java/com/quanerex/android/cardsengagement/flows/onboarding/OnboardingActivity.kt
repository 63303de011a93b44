/*
 * Configures a Flox-driven activity for the onboarding flow. It supplies a fixed flox id, builds
 * the flow URL from the wrapper base and a type plus inherited path values, and sends a card id as
 * an initial request parameter when one is present.
 */
package com.quanerex.android.cardsengagement.flows.onboarding

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter.FloxRequestParameterBuilder

/**
 * Activity used for executing Cards - Engagement - Onboarding Flox App.
 */
internal class OnboardingActivity : BaseFloxActivity() {
    override val floxId get() = FLOX_ID
    /**
     * The type comes from the intent extra first, then the deep-link query parameter, else empty.
     * It is appended straight after buildWrapperUrl's result with no separator, so type "a",
     * typeId "b" and action "c" add "a/b/c".
     */
    override val flowId get() = "${CardsWrapper.buildWrapperUrl(
        firstPathSegment, CardsWrapper.currentSiteId()
    )}${intent?.getStringExtra("type") ?: intent?.data?.getQueryParameter("type") ?: ""}/$typeId/$action"
    override val layoutAsset: String? = null
    /**
     * Rebuilt on every read. A blank card id adds nothing and leaves the list empty.
     */
    override val initialEvents: List<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            if (cardId.isNotBlank()) {
                val builder = FloxRequestParameterBuilder()
                builder.key = "card_id"
                builder.value = cardId
                ToStringAppender.addRequestParameter(builder, this)
            }
        }

    private companion object {
        private const val FLOX_ID = "cards_engagement_onboarding"
    }
}
