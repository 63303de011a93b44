/*
 * Opens the cards redirector flox flow for the setup path of typeId, and optionally forwards a
 * force_redirect value read from the intent.
 */
package com.quanerex.android.cardsengagement.flows.cardredirector

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.RequestParameterHelper
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardRedirectorActivity : BaseFloxActivity() {
    companion object

    override fun getFloxId(): String? = "cards_engagement_cards_redirector"

    /**
     * For example, if typeId is "abc", the wrapper URL is followed by "setup/abc/redirector".
     */
    override fun getFlowId(): String =
        (
            "${CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId())}" +
                "setup/$typeId" + "/redirector"
        ).toString()

    override fun getLayoutAsset(): String? = null

    override fun getInitialEvents(): List<FloxRequestParameter> {
        val parameters = ArrayList<FloxRequestParameter>()

        // The value is passed as its raw string. A blank value sends no parameter.
        if (getForceRedirect().isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "force_redirect"
            builder.value = getForceRedirect()
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        return parameters
    }

    /**
     * The intent extra is checked first, then the force_redirect query parameter of the data URI.
     * If both are missing, the result is an empty string.
     */
    fun getForceRedirect(): String =
        intent?.getStringExtra("force_redirect")
            ?: (intent?.data?.getQueryParameter("force_redirect")) ?: ""
}
