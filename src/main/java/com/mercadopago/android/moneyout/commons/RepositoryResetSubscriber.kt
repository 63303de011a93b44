package com.mercadopago.android.moneyout.commons

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2

/**
 * Listens on the transfers repository reset topic and hands the journey id and flow id that the
 * message carries to [onReset]. A message without a journey id is ignored; a missing flow id is
 * passed on as an empty string.
 */
class RepositoryResetSubscriber(
    private val onReset: (journeyId: String, flowId: String) -> Unit,
) : EventListener2 {

    override fun onEvent(bundle: Bundle) {
        val journeyId = bundle.getString(JOURNEY_ID_KEY) ?: return
        val flowId = bundle.getString(FLOW_ID_KEY).orEmpty()
        onReset(journeyId, flowId)
    }

    companion object {
        const val JOURNEY_ID_KEY = "journey_id"
        const val FLOW_ID_KEY = "flow_id"
    }
}
