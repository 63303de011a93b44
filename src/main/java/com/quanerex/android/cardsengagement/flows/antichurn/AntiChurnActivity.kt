/*
 * Opens the anti-churn flow. Its URL is the wrapper URL, built from the inherited first path
 * segment and the current site, with "anti-churn" appended. At most one initial parameter is sent:
 * the screen name.
 */
package com.quanerex.android.cardsengagement.flows.antichurn

import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class AntiChurnActivity : BaseFloxActivity() {
    override fun getFloxId(): String = "cards_engagement_anti_churn"
    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "anti-churn"
    override fun getLayoutAsset(): String?  = null
    override fun getInitialEvents(): List<FloxRequestParameter> = mutableListOf<FloxRequestParameter>().apply {
        if (screenParam.isNotBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "screen"
                value = screenParam
            }))
        }
    }
    /**
     * Checks the intent extra first, then the deep-link query parameter, and falls back to an
     * empty string. When the result is blank, getInitialEvents sends no screen parameter.
     */
    val screenParam: String
        get() {
            val screenName = this.intent?.getStringExtra("screen")
                ?: this.intent?.data?.getQueryParameter("screen")
            return screenName ?: ""
        }

    companion object
}
