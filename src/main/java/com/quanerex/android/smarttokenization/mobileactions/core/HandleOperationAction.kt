/*
 * Passes a finished operation to a post-payment handler picked by checkout session. execute takes
 * the registered factory from the module, applies it to the session id, and hands the card id,
 * checkout id and transaction info to the handler it returns.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.mobileactions.di.PostPaymentHandlerModule

class HandleOperationAction(
    private val checkoutSessionId: String,
    private val cardId: String,
    private val checkoutId: String,
    private val transactionInfo: TransactionInfo
) : Action<Unit> {

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val postPaymentHandlerFactory = PostPaymentHandlerModule.postPaymentHandlerFactory.get<(String) -> PostPaymentHandler>()(checkoutSessionId)
        postPaymentHandlerFactory.process(cardId, checkoutId, transactionInfo)
        // Success is returned as soon as process returns; exceptions from process propagate out.
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
    companion object {
        private const val serialVersionUID = 3725205636154162327L
    }
}
