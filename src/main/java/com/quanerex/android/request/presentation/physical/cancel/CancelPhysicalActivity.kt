/*
 * Runs the cards_request_physical_cancel flow with the put method. It sends at most one request
 * parameter, card_id, taken from the opening intent's data uri.
 */
package com.quanerex.android.request.presentation.physical.cancel

import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

/**
 * Activity to show the cards_request_physical_cancel flow.
 * The card_id query parameter of the opening intent is sent as a request parameter.
 */
class CancelPhysicalActivity : GenericFloxActivity(), FloxItemsProvider {

    override fun getFloxId(): String = "cards_request_physical_cancel"

    /**
     * This uses the same event name as ReissuePhysicalActivity, even though the flow id differs.
     */
    override fun getRequestEventName(): String = "block-card/physical"

    override fun getItems(): List<FloxRequestParameter> {
        // A missing intent, data uri or card_id falls through to the empty list. Otherwise the
        // return inside also exits with a single parameter. For example, a uri ending in
        // ?card_id=42 yields one parameter card_id=42.
        intent?.data?.getQueryParameter("card_id")?.also { cardId ->
            FloxRequestParameter(
                FloxRequestParameter.FloxRequestParameterBuilder().also {
                    it.key = "card_id"
                    it.value = cardId
                }
            ).also { param ->
                return listOf(param)
            }
        }
        return emptyList()
    }

    override fun getHttpMethod(): String = "put"

    companion object
}
