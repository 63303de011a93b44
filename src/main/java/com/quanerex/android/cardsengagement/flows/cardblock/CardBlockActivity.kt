/*
 * Opens a card action flow whose flox id and URL both come from the inherited action. For an
 * action value of x, the id is cards_engagement_cards_x and the wrapper URL gets x/<typeId>
 * appended.
 */
package com.quanerex.android.cardsengagement.flows.cardblock

import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardBlockActivity : BaseFloxActivity() {
    override fun getFloxId(): String = "cards_engagement_cards_$action"
    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "$action/$typeId"
    override fun getLayoutAsset(): String?  = null
    /**
     * Only card_id is ever sent, and only when it is not blank. Otherwise the initial event list
     * is empty.
     */
    override fun getInitialEvents(): List<FloxRequestParameter> = mutableListOf<FloxRequestParameter>().apply {
        if (cardId.isNotBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "card_id"
                value = cardId
            }))
        }
    }

    companion object
}
