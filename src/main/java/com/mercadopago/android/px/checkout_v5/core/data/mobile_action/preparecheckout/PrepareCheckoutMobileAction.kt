/*
 * Prepares checkout as a single Action that runs up to three mobile actions in order.
 * Reauthentication runs first. Smart tokenization runs next, only when no card token was supplied
 * and a tokenization action exists. An optional validation program then receives that token. Each
 * step turns a MobileActionData url into an action through ActionRouter and runs it with
 * ActionExecutor on a new ActionClient built from the caller's context. A failure in reauth or
 * tokenization is returned as is, and the token, which may be null, is paired with the reauth
 * result.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.preparecheckout

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.ccapcommons.features.mobileaction.model.MobileActionData
import com.quanerex.android.ccapcommons.util.JsonUtils
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult

internal class PrepareCheckoutMobileAction(
    private val reauth: MobileActionData,
    private val tokenization: MobileActionData?,
    private val token: CardToken?,
    private val validationProgram: MobileActionData?
) : Action<PrepareCheckoutResult> {

    /**
     * A routing failure is returned directly. A successful response is re-read as ReauthResult.
     */
    private suspend fun executeReauth(context: Context, data: MobileActionData): Result<ReauthResult> {
        val bundle = J3.c(data.params)
        val action = ActionRouter.getFromString(data.url, bundle).getOrElse { return Result.failure(it) }
        return ActionExecutor.execute(ActionClient(context, true), action).mapCatching { response ->
            // Round-trip through JSON to map the generic response onto ReauthResult
            JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(response), ReauthResult::class.java).also {
                // Throwing inside mapCatching turns a missing reauthResult into a failed Result,
                // so execute stops before tokenization.
                if (it.reauthResult == null) {
                    throw IllegalArgumentException("ReauthResult: reauthResult is null after deserialization")
                }
            }
        }
    }

    private suspend fun executeSmartTokenization(context: Context, data: MobileActionData): Result<CardToken> {
        val bundle = J3.c(data.params)
        val action = ActionRouter.getFromString(data.url, bundle).getOrElse { return Result.failure(it) }
        return ActionExecutor.execute(ActionClient(context, false), action)
    }

    /**
     * Does nothing without a token. Routing failures and the execution result are both dropped, so
     * this step never fails the checkout.
     */
    private suspend fun executeValidationProgram(context: Context, data: MobileActionData, token: CardToken?) {
        if (token == null) return
        val cardData = (data.params["card"] as? Map<String, Any?>) ?: emptyMap()
        // A name already in the card map is kept. If it is absent, the token's cardholder name is
        // used, or "" when that is null.
        val cardMap = cardData.toMutableMap().apply { this["card_holder_name"] = this["card_holder_name"] ?: token.cardholder?.name.orEmpty() }
        val newData = MobileActionData(data.url, J3.b(data.params, mapOf("card_token_id" to token.id, "card" to cardMap)))
        val bundle = J3.c(newData.params)
        ActionRouter.getFromString(newData.url, bundle).onSuccess { action ->
            ActionExecutor.execute(ActionClient(context, false), action)
        }
    }

    override suspend fun getLoadingType(): Action.Default.LoadingType = Action.Default.LoadingType()

    override suspend fun execute(client: ActionClient): Result<PrepareCheckoutResult> {
        val reauthResult = executeReauth(context = client.context, data = reauth).getOrElse { return Result.failure(it) }
        // A token passed in takes precedence, so tokenization runs only when none was given.
        var cardToken = token

        if (cardToken == null && tokenization != null) {
            cardToken = executeSmartTokenization(context = client.context, data = tokenization).getOrElse { return Result.failure(it) }
        }

        // This runs after tokenization, so the validation program gets a token obtained in this
        // same call.
        validationProgram?.let { executeValidationProgram(context = client.context, data = it, token = cardToken) }
        return Result.success(PrepareCheckoutResult(smartToken = cardToken, reauth = reauthResult))
    }

    companion object
}
