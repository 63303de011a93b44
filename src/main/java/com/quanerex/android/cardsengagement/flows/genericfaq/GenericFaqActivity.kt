/*
 * Runs the generic FAQ Flox flow with no layout asset. Its flow id is the site's wrapper URL with
 * send-card appended.
 */
package com.quanerex.android.cardsengagement.flows.genericfaq

import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity

class GenericFaqActivity : BaseFloxActivity() {

    override fun getFloxId() = "cards_engagement_faq_generic"

    override fun getLayoutAsset(): String? = null

    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "send-card"

    companion object
}
