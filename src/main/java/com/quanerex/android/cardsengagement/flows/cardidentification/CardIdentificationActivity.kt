/*
 * Opens the card identification flox flow with no layout asset. Its flow URL is the wrapper URL
 * built from firstPathSegment and the current site, with "card-identification" appended.
 */
package com.quanerex.android.cardsengagement.flows.cardidentification

import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity

class CardIdentificationActivity : BaseFloxActivity() {
    companion object

    override fun getFloxId(): String? = "cards_engagement_cards_identification"

    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "card-identification"

    override fun getLayoutAsset(): String? = null
}
