/*
 * Builds and sends the checkout start request from deeplink data, choosing between a setup-intent
 * body and a plain checkout body by the checkout strategy. execute wraps sendCheckout, so a
 * returned response becomes Either.Right and any thrown Exception becomes Either.Left. Both paths
 * share the same header map and pass the flow id to CheckoutApi as a separate argument next to the
 * body.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBody
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBodySetupIntent
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBodySetupIntent.AccountRequestBody
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutDeeplinkData
import com.quanerex.android.transferscheckout.checkout.data.network.CheckoutApi
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either

internal class GetStartCheckoutUseCase(private val checkoutApi: CheckoutApi = CheckoutApi()) {
    suspend fun execute(deeplinkData: CheckoutDeeplinkData): Either<Exception, ApiResponse> {
        return try {
            val response = sendCheckout(deeplinkData)
            Either.Right(response)
        } catch (exception: Exception) {
            Either.Left(exception)
        }
    }

    /**
     * A missing journey id or idempotency key is sent as the literal "Unknown" instead of being
     * dropped, so the map always holds those two keys and sometimes a third.
     */
    suspend fun sendCheckout(deeplinkData: CheckoutDeeplinkData): ApiResponse {
        // The operator header is only sent when a user is logged in
        val headers = listOfNotNull(
            Pair("Journey-Id", deeplinkData.flowContext?.journeyId ?: "Unknown"),
            Pair("X-Idempotency-Key", deeplinkData.amountPickerContext?.idempotencyKey ?: "Unknown"),
            AuthenticationInstance.userId?.let { Pair("X-Operator-Id", it) }
        ).toMap()

        // A null checkoutContext or any other strategy falls to the else branch, so only an
        // explicit SETUP_INTENT takes this path.
        if (deeplinkData.checkoutContext?.strategy == CheckoutContext.Strategy.SETUP_INTENT) {
            // setupIntentId is forced with !!, so a setup-intent deeplink without one throws
            // NullPointerException, which execute turns into Either.Left; a missing
            // transferSessionId becomes an empty string while the other fields stay nullable.
            val body = CheckoutBodySetupIntent(
                flowId = deeplinkData.flowContext?.flowId,
                transferMethod = deeplinkData.flowContext?.transferMethod,
                setupIntentId = deeplinkData.checkoutContext?.setupIntentId!!,
                journeyId = deeplinkData.flowContext?.journeyId,
                productId = deeplinkData.checkoutContext?.productId,
                account = AccountRequestBody(deeplinkData.accountContext?.owner, deeplinkData.accountContext?.bankName),
                checkoutScheduling = deeplinkData.checkoutContext?.scheduling,
                transferSessionId = deeplinkData.flowContext?.transferSessionId.orEmpty())
            // The flow id may be null here and is sent both inside the body and as its own
            // argument.
            return checkoutApi.getCheckoutWithSetupIntent(deeplinkData.flowContext?.flowId, body, headers)
        } else {
            // A missing amount is sent as 0.0, for example no amountPickerContext gives amount
            // 0.0; transactionDescription is filled from the flow's transferType.
            val body = CheckoutBody(
                account = deeplinkData.accountContext,
                amount = deeplinkData.amountPickerContext?.amount?.toDouble() ?: 0.0,
                cap = deeplinkData.checkoutContext?.capAmounts,
                categoryValue = deeplinkData.amountPickerContext?.categoryValue,
                checkoutFlow = deeplinkData.flowContext?.checkoutFlow,
                authorizedPayment = deeplinkData.amountPickerContext?.authorizedPayment,
                flowId = deeplinkData.flowContext?.flowId,
                transferMethod = deeplinkData.flowContext?.transferMethod,
                transferSessionId = deeplinkData.flowContext?.transferSessionId.orEmpty(),
                transactionDescription = deeplinkData.flowContext?.transferType,
                transactionCategory = deeplinkData.flowContext?.transactionCategory
            )
            return checkoutApi.getCheckoutResponse(deeplinkData.flowContext?.flowId, body, headers)
        }
    }
}
