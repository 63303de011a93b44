/*
 * Runs a payment as a mobile action in two stages. First, a prepare-checkout action is built from
 * the reauth, tokenization, token and validation-program data. If that stage fails, its failure is
 * returned unchanged and no payment is attempted. Otherwise its reauth result and card token go
 * into the payment use case along with the session and method ids. On success, a follow-up mobile
 * action named by the transaction may be run before the transaction's result is returned.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.payment

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.google.android.gms.internal.mlkit_vision_face.s3
import com.quanerex.android.ccapcommons.features.mobileaction.model.MobileActionData
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.preparecheckout.PrepareCheckoutMobileAction
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.preparecheckout.PrepareCheckoutResult
import com.mercadopago.android.px.checkout_v5.core.domain.usecases.PaymentParams
import com.mercadopago.android.px.checkout_v5.core.domain.usecases.PaymentUseCase
import com.mercadopago.android.px.internal.callbacks.Response

/**
 * Holds the inputs for one payment attempt; reauth is required, while tokenization, token,
 * installments, validation program and extra data may be null.
 */
class PaymentMobileAction private constructor(
    private val checkoutSessionId: String,
    private val checkoutPaymentMethodId: String,
    private val reauth: MobileActionData,
    private val remedyCount: Int,
    private val tokenization: MobileActionData?,
    private val token: CardToken?,
    private val installments: Int?,
    private val validationProgram: MobileActionData?,
    private val extraData: Map<String, Any>?,
    private val paymentUseCase: PaymentUseCase
) : Action<Any>
{
    private suspend fun executePrepareCheckout(
        mobileActionClient: ActionClient
    ) : Result<PrepareCheckoutResult> {
        // A new prepare-checkout action is built on every call, so each payment starts from these
        // four inputs.
        val prepareCheckoutAction = PrepareCheckoutMobileAction(
            reauth,
            tokenization,
            token,
            validationProgram
        )
        return prepareCheckoutAction.execute(mobileActionClient)
    }

    private suspend fun executeUnitAction(context: Context, mobileActionData: MobileActionData) {
        val bundle = J3.c(mobileActionData.params)
        // If the URL does not route to an action, the follow-up is skipped without error and the
        // payment result is unaffected.
        val action = ActionRouter.getFromString(mobileActionData.url, bundle).getOrNull() ?: return
        // The follow-up runs on its own client built from the caller's context, and whatever the
        // executor returns is ignored.
        val client = ActionClient(context, false)

        ActionExecutor.execute(client, action)
    }

    override suspend fun execute(client: ActionClient): Result<Any> {
        // The returns inside the fold lambdas are non-local, so each one leaves execute directly
        // with its Result.
        return executePrepareCheckout(client).fold(
            onSuccess = { prepareCheckoutResult ->
                val paymentParams = PaymentParams(
                    checkoutSessionId,
                    checkoutPaymentMethodId,
                    s3.c(tokenization),
                    remedyCount,
                    prepareCheckoutResult.reauthResult,
                    prepareCheckoutResult.cardToken,
                    installments,
                    extraData
                )

                return when (val response = paymentUseCase.execute(paymentParams)) {
                    is Response.Success -> {
                        val transactionResult = response.result
                        // The follow-up runs only when both s3.c checks pass, and execute does not
                        // return until the follow-up finishes.
                        if (s3.c(transactionResult.mobileAction()) && s3.c(tokenization)) {
                            executeUnitAction(client.context, transactionResult.mobileAction()!!)
                        }
                        Result.success(transactionResult.result())
                    }
                    is Response.Failure -> Result.failure(Exception(response.error.message))
                }
            },
            onFailure = { error ->
                return Result.failure(error)
            }
        )
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        // The loading type is always the default, whatever the payment inputs are.
        return Action.LoadingType.Default()
    }

    companion object
}
