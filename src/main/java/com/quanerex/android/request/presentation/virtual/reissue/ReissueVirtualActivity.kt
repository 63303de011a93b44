/*
 * Supplies GenericFloxActivity with a Flox id, an event name and at most one parameter, the card
 * id taken from the launching intent's data URI.
 */
package com.quanerex.android.request.presentation.virtual.reissue

import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

internal class ReissueVirtualActivity : GenericFloxActivity(), FloxItemsProvider {

    override fun getItems(): List<FloxRequestParameter> {
        // If the intent, its data URI or the card_id query parameter is missing, the result is an
        // empty list, not null. For example, a URI ending in ?card_id=42 yields one parameter,
        // card_id=42.
        return intent?.data?.getQueryParameter(CARD_ID_KEY)?.let { cardId ->
            with(FloxRequestParameter.FloxRequestParameterBuilder()) {
                key = CARD_ID_KEY
                value = cardId
                listOf(FloxRequestParameter(this))
            }
        } ?: emptyList()
    }

    override fun getFloxId(): String = "cards_reissue_virtual"

    override fun getRequestEventName(): String = "block-card/virtual"

    companion object {
        const val CARD_ID_KEY = "card_id"
    }
}
