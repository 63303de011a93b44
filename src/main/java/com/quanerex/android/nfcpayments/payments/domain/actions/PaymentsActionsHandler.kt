/*
 * Runs the given actions in list order, asking the factory for a new handler for each one and
 * passing the topic on; an exception from a handler stops the remaining actions.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions

import com.quanerex.android.nfcpayments.payments.domain.actions.custom.ActionCustomHandlerFactory
import com.quanerex.android.nfcpayments.payments.domain.model.ActionData

internal class PaymentsActionsHandler(private val actionCustomHandlerFactory: ActionCustomHandlerFactory) {

    suspend fun handleActions(topic: String, actions: List<ActionData>) {
        actions.forEach { action ->
            actionCustomHandlerFactory.create(action).execute(action, topic)
        }
    }
}
