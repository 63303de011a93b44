/*
 * Carries the outcome of a card operation as an Action with a Unit result. Executing it asks
 * SmartTokenizationModule for a smart tokenization engine built from the flow, product, checkout,
 * client and public key values, then passes the card, status and transaction details to that
 * engine's handleOperation.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.core.model.TransactionType
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule

class HandleOperationLegacyAction(
    val cardId: String,
    val publicKey: String?,
    val clientId: String,
    val checkoutId: String,
    val productId: String,
    val flowId: String,
    val status: String,
    val statusDetail: String,
    val transactionType: TransactionType,
    val transactionId: String
) : Action<Unit> {
    /**
     * Returns the Disabled loading type unconditionally, whatever the action's values.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    /**
     * The engine is requested from SmartTokenizationModule on every call, using the client's
     * context, and the nullable publicKey is passed on unchanged.
     */
    override suspend fun execute(client: ActionClient) =
        SmartTokenizationModule.createSmartTokenizationEngine(
            client.context,
            flowId,
            productId,
            checkoutId,
            clientId,
            publicKey,
        ).handleOperation(
            cardId = cardId,
            status = status,
            statusDetail = statusDetail,
            transactionType = transactionType,
            transactionId = transactionId,
        )

    companion object
}
