/*
 * Mobile action that requests a token for a stored card without asking for a CVV. The constructor
 * reads the card id, checkout session id, flow type and public key from the bundle. On the first
 * execute, the flow provider builds a tokenization builder for the session, sets the flow type and
 * public key on it and wraps it in a SmartTokenizationAction. execute passes successes through and
 * turns every failure into an IllegalStateException whose message is an error code plus the cause
 * message.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.r8
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionLoadingType
import com.quanerex.android.mobile_actions.core.base.ActionRequest
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.mobileactions.di.MobileActionsDi

internal class GetTokenActionWithoutCVV(
    uri: Uri?,
    bundle: Bundle?
) : Action {

    companion object {
        private const val serialVersionUID = 1543241244571L
    }

    private val cardId = r8.c(bundle?.getString("card_id"))
    private val checkoutSessionId = r8.c(bundle?.getString("checkout_session_id"))
    /**
     * A missing flow type or public key falls back to an empty string rather than null.
     */
    private val flowType: String = bundle?.getString("flow_type") ?: ""
    private val publicKey: String = bundle?.getString("public_key") ?: ""

    /**
     * Lazy, so the DI lookup and configuration run on the first execute call and not at
     * construction.
     */
    private val smartTokenizationBuilder by lazy {
        MobileActionsDi.flowProvider.invoke(checkoutSessionId).apply {
            flowType = this@GetTokenActionWithoutCVV.flowType
            publicKey = this@GetTokenActionWithoutCVV.publicKey
        }.let {
            SmartTokenizationAction(it, null)
        }
    }

    /**
     * For example, a RequiredCvvException with message "x" becomes "REQUIRED_CVV_x", and any other
     * throwable without a message becomes "UNEXPECTED_ERROR".
     */
    override suspend fun execute(request: ActionRequest): Result<Any> =
        smartTokenizationBuilder
            .getToken(cardId = cardId, context = request.context)
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = { throwable ->
                    Result.failure(
                        IllegalStateException(
                            "${throwable.cvvException()}${throwable.messageSuffix()}"
                        )
                    )
                }
            )

    override suspend fun getLoadingType() = ActionLoadingType

    private fun Throwable.cvvException() =
        if (this is RequiredCvvException) "REQUIRED_CVV" else "UNEXPECTED_ERROR"

    // Appends the cause message, prefixed with "_", only when there is one
    private fun Throwable.messageSuffix() =
        message.let { if (it.isNullOrEmpty()) "" else "_$it" }
}
