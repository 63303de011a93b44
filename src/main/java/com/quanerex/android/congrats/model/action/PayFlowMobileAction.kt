package com.quanerex.android.congrats.model.action

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.smarttokenization.core.model.CardToken

/**
 * Pays again from the feedback screen (a remedy's primary button): reauthenticates the user when
 * the pay action asks for it, retries the checkout session's transaction with the chosen payment
 * method (and the card token of a freshly typed security code), and answers the feedback screen of
 * the retried payment.
 */
class PayFlowMobileAction(
    private val checkoutSessionId: String,
    private val checkoutPaymentMethodId: String?,
    private val reauth: Boolean,
    private val remedyCount: Int,
    private val tokenization: String?,
    private val cardToken: CardToken?,
    private val installments: Int?,
    private val validationProgram: String?,
    private val extraData: Map<String, Any>?
) : Action<FeedbackModel> {

    override suspend fun execute(client: ActionClient): Result<FeedbackModel> {
        StringLookupProvider.getInstance().customContext = client.context
        val resolver = DependencyResolverHolder.getResolver()

        // Without a required reauthentication the header goes empty.
        val reauthToken = if (reauth) {
            ActionExecutor.execute(client, "$REAUTH_DEEPLINK?arg=${Uri.encode(checkoutSessionId)}")
                .getOrElse { return Result.failure(it) }
                .toString()
        } else {
            ""
        }

        val data = RetryPaymentData(
            checkoutPaymentMethodId = checkoutPaymentMethodId,
            token = cardToken?.id,
            remedyCount = remedyCount,
            extraData = buildExtraData()
        )
        val retry = resolver.retryPaymentUseCase(reauthToken, checkoutSessionId, data)
            .getOrElse { return Result.failure(it) }

        // The retried payment may run in a new checkout session; its feedback screen is the answer.
        return resolver.feedbackScreenUseCase(retry.checkoutSessionId ?: checkoutSessionId)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * The pay action's extra data plus the choices made on the screen that the retry body has no
     * field for (installments, tokenization, validation program), when present.
     */
    private fun buildExtraData(): Map<String, Any>? {
        val extra = buildMap {
            extraData?.let { putAll(it) }
            installments?.let { put(INSTALLMENTS, it) }
            tokenization?.let { put(PAY_FLOW_BUNDLE_TOKENIZATION, it) }
            validationProgram?.let { put(PAY_FLOW_BUNDLE_VALIDATION_PROGRAM, it) }
        }
        return extra.takeIf { it.isNotEmpty() }
    }

    companion object {
        private const val REAUTH_DEEPLINK = "reauth/validation_request"
        private const val CHECKOUT_SESSION_ID = "checkout_session_id"
        private const val CHECKOUT_PAYMENT_METHOD_ID = "checkout_payment_method_id"
        private const val INSTALLMENTS = "installments"
        private const val PAY_FLOW_BUNDLE_REAUTH = "reauth"
        private const val PAY_FLOW_BUNDLE_REMEDY_COUNT = "remedy_count"
        private const val PAY_FLOW_BUNDLE_TOKENIZATION = "tokenization"
        private const val PAY_FLOW_BUNDLE_VALIDATION_PROGRAM = "validation_program"

        /**
         * Builds the action from the deeplink's query, falling back to the bundle; null without a
         * checkout session id.
         */
        internal fun factory(deeplink: Uri, params: Bundle?): PayFlowMobileAction? {
            fun read(key: String): String? = deeplink.getQueryParameter(key) ?: params?.get(key)?.toString()

            val checkoutSessionId = read(CHECKOUT_SESSION_ID)
            if (checkoutSessionId.isNullOrEmpty()) {
                return null
            }
            return PayFlowMobileAction(
                checkoutSessionId = checkoutSessionId,
                checkoutPaymentMethodId = read(CHECKOUT_PAYMENT_METHOD_ID),
                reauth = read(PAY_FLOW_BUNDLE_REAUTH)?.toBooleanStrictOrNull() ?: false,
                remedyCount = read(PAY_FLOW_BUNDLE_REMEDY_COUNT)?.toIntOrNull() ?: 0,
                tokenization = read(PAY_FLOW_BUNDLE_TOKENIZATION),
                cardToken = null,
                installments = read(INSTALLMENTS)?.toIntOrNull(),
                validationProgram = read(PAY_FLOW_BUNDLE_VALIDATION_PROGRAM),
                extraData = null
            )
        }
    }
}
