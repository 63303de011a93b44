/*
 * Opens the cards modal flox flow at the wrapper URL plus "modal". When a modal id is supplied, it
 * is sent as the only initial parameter.
 */
package com.quanerex.android.cardsengagement.flows.cardmodal

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.RequestParameterHelper
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardModalActivity : BaseFloxActivity() {
    companion object

    override fun getFloxId(): String? = "cards_engagement_modal"

    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "modal"

    override fun getLayoutAsset(): String? = null

    override fun getInitialEvents(): List<FloxRequestParameter> {
        val parameters = ArrayList<FloxRequestParameter>()

        // A blank id results in an empty parameter list.
        if (getModalId().isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "modal_id"
            builder.value = getModalId()
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        return parameters
    }

    /**
     * The intent extra takes precedence over the deep link query. For example, with no extra and
     * data carrying the query modal_id=x, the result is x. With neither present, the result is
     * blank.
     */
    fun getModalId(): String =
        intent?.getStringExtra("modal_id")
            ?: (intent?.data?.getQueryParameter("modal_id")) ?: ""
}
