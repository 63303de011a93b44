package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule
import java.math.BigDecimal

/**
 * Tokenizes a saved card within a checkout session: the backend picks the method (ESC, card data,
 * security code screen or injected CVV) and the session keeps the intent for the payment result.
 * With [useWebMobileActionError], a failure comes back as the web bridge's error code:
 * "REQUIRED_CVV" or "UNEXPECTED_ERROR", followed by "_" and the message when there is one.
 */
class GetTokenAction(
    val cardId: String,
    val checkoutSessionId: String,
    val flowType: String,
    val publicKey: String,
    val securityCodeLength: Int,
    val useWebMobileActionError: Boolean,
    val totalPaidAmount: BigDecimal?,
) : Action<CardToken> {

    override suspend fun execute(client: ActionClient): Result<CardToken> {
        val smartTokenization = SmartTokenizationModule.smartTokenizationBuilderFactory
            .get<(String?) -> SmartTokenization.Builder>()
            .invoke(checkoutSessionId)
            .apply {
                escScopeFlowType = flowType
                cardTokenPublicKey = publicKey
                securityCodeLength = this@GetTokenAction.securityCodeLength
            }
            .build()
        val result = smartTokenization.getToken(client.context, cardId, totalPaidAmount)
        if (!useWebMobileActionError) return result
        return result.fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(IllegalStateException(webErrorCode(it))) }
        )
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object {
        fun webErrorCode(error: Throwable): String =
            (if (error is RequiredCvvException) "REQUIRED_CVV" else "UNEXPECTED_ERROR") +
                (if (error.message.isNullOrEmpty()) "" else "_" + error.message)
    }
}
