/*
 * Fetches the review-and-confirm data for a money transfer and turns the server answer into a
 * ConfirmOutcome. execute first builds one ReviewAndConfirmRequestBody from the shared
 * TransferSessionRepository plus the caller's arguments. It then picks one of three service calls
 * from flowData and passes the ApiResponse to handleCheckoutResponse or handleReviewResponse,
 * depending on the branch. Those handlers map SUCCESS to a ready state, REDIRECT to RedirectState
 * or an error, and any other status to ErrorState. On success they keep the response in a field
 * and write reauth data back into the repository for later steps, and the review path also writes
 * the idempotency key and transaction intent id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase

import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReadyTransferCheckoutState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.RedirectState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.ReviewAndConfirmService
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.transfercheckout.TransferCheckoutReviewAndConfirmService
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.FlowData
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmAlternativePaymentMethod
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class FetchReviewAndConfirmUseCase(
    val reviewAndConfirmService: ReviewAndConfirmService = ReviewAndConfirmService(),
    val transferCheckoutService: TransferCheckoutReviewAndConfirmService = TransferCheckoutReviewAndConfirmService(),
    val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) {
    /**
     * Last successful response from the non-checkout path; only handleReviewResponse sets it, on
     * SUCCESS, and nothing here resets it, so after a failed retry it still holds the earlier
     * value.
     */
    var reviewResponse: ApiResponse? = null
    /**
     * Same as reviewResponse but for both checkout branches, set only by handleCheckoutResponse on
     * SUCCESS.
     */
    var checkoutResponse: ApiResponse? = null

    suspend fun execute(
        verificationCode: String?,
        calendarContext: CalendarContext?,
        flowData: FlowData?,
        frequencyContext: FrequencyContext?,
        alternativePaymentMethod: AlternativePaymentMethodContext?
    ): ConfirmOutcome {
        // Any Exception thrown while building the body, calling a service or casting a model
        // becomes ErrorState, so callers always get a ConfirmOutcome.
        return try {
            val requestBody = buildRequestBody(verificationCode, alternativePaymentMethod, frequencyContext)

            // Both branches need transfersCheckoutIntegration true; a flowId such as
            // "p2p-recurrent" takes this branch, while a flowId without "recurrent", or a null
            // flowId, falls to the next one, and both use handleCheckoutResponse.
            if (flowData?.transfersCheckoutIntegration == true && flowData.flowId?.contains("recurrent") == true) {
                // Recurrent flows are sent to the review and confirm service
                val response = reviewAndConfirmService.fetchReviewAndConfirm(
                    transferReviewRequestBody = requestBody,
                    flowId = flowData.flowId ?: transferSessionRepository.generateFlowId(),
                    calendarId = calendarContext?.date,
                    journeyId = flowData.journeyId,
                    frequency = frequencyContext?.frequency,
                )
                handleCheckoutResponse(response)
            } else if (flowData?.transfersCheckoutIntegration == true) {
                val response = transferCheckoutService.fetchReviewAndConfirm(
                    transferReviewRequestBody = requestBody,
                    flowId = flowData.flowId ?: transferSessionRepository.generateFlowId(),
                    calendarId = calendarContext?.date,
                    journeyId = flowData.journeyId,
                    frequency = frequencyContext?.frequency,
                )
                handleCheckoutResponse(response)
            } else {
                // Without checkout integration, or with null flowData, the online endpoint is used
                // with the repository's onlineMode and the body's mode, which buildRequestBody
                // copied from transferType.
                val response = reviewAndConfirmService.fetchReviewAndConfirmOnline(
                    transferSessionRepository.onlineMode,
                    requestBody, requestBody.mode
                )
                handleReviewResponse(response)
            }
        } catch (e: Exception) {
            ErrorState(e)
        }
    }

    fun buildRequestBody(
        verificationCode: String?,
        alternativePaymentMethod: AlternativePaymentMethodContext?,
        frequencyContext: FrequencyContext?
    ): ReviewAndConfirmRequestBody {
        // Most values come from the session repository; only description, the alternative method
        // and the frequency come from the arguments, so the repository must already hold the
        // transfer data.
        val amount = transferSessionRepository.amount
        val currencyId = transferSessionRepository.currencyId
        // The verification code is sent as the body's description.
        val description = verificationCode
        val purpose = transferSessionRepository.reference
        // The !! throws NullPointerException when no bank account is set; execute catches it and
        // returns ErrorState before any service is called.
        val bankAccountResponse = transferSessionRepository.bankAccount?.let {
            it.toTransferAccountResponse(transferSessionRepository.accountType, null)
        }!!
        val sessionId = transferSessionRepository.sessionId
        // A list with exactly one entry gives that single item here and null for
        // multiplePaymentMethod.
        val unpredictable = transferSessionRepository.paymentDataList.let {
            if (it != null && it.size == 1) transferSessionRepository.paymentDataList?.firstOrNull() else null
        }
        // Two or more entries are sent whole: a list of 3 gives that list here and null above,
        // while a null or empty list leaves both fields null.
        val multiplePaymentMethod = transferSessionRepository.paymentDataList.let {
            if ((it?.size ?: 0) >= 2) transferSessionRepository.paymentDataList else null
        }
        val recipientAccountId = transferSessionRepository.recipient?.accountId
        val recipientLastUsed = transferSessionRepository.recipient?.dateLastUsed
        val mode = transferSessionRepository.transferType
        // The flag only reflects whether a context was passed; the body then mirrors its four card
        // fields.
        val isAlternative = alternativePaymentMethod != null
        val alternativePaymentMethodBody = alternativePaymentMethod?.let {
            ReviewAndConfirmAlternativePaymentMethod(
                lastFourDigits = it.lastFourDigits,
                issuer = it.issuer,
                paymentMethodId = it.paymentMethodId,
                paymentMethodType = it.paymentMethodType
            )
        }
        // The context's frequency becomes longInterval and recurrenceLimit becomes limit; a null
        // frequencyContext leaves frequency null.
        val frequency = frequencyContext?.let {
            ReviewAndConfirmRequestBody.Frequency(
                longInterval = it.frequency,
                limit = it.recurrenceLimit
            )
        }

        return ReviewAndConfirmRequestBody(
            advise = null,
            amount = amount,
            currencyId = currencyId,
            description = description,
            purpose = purpose,
            to = bankAccountResponse,
            sessionId = sessionId,
            unPredictablePaymentMethod = unpredictable,
            multiplePaymentMethod = multiplePaymentMethod,
            last = recipientAccountId,
            lastUsed = recipientLastUsed,
            mode = mode,
            isAlternativePaymentMethod = isAlternative,
            alternativePaymentMethodBody = alternativePaymentMethodBody,
            frequency = frequency
        )
    }

    /**
     * Handles the response of the flows integrated with transfers checkout.
     */
    fun handleCheckoutResponse(apiResponse: ApiResponse): ConfirmOutcome {
        return when (apiResponse.status) {
            ApiResponse.Status.SUCCESS.value -> {
                checkoutResponse = apiResponse
                // The nullable cast accepts a null model, but a model of another type throws
                // ClassCastException, which execute turns into ErrorState.
                val model = apiResponse.getModel() as TransferCheckoutReviewAndConfirmResponse?
                saveReAuthRequest(model?.reAuth)
                ReadyTransferCheckoutState(apiResponse)
            }
            ApiResponse.Status.REDIRECT.value -> {
                // A REDIRECT with a null or empty deeplink is treated as an error instead of a
                // redirect.
                val deeplink = apiResponse.getRedirectDeeplink()
                if (!deeplink.isNullOrEmpty()) {
                    RedirectState(deeplink)
                } else {
                    ErrorState(InvalidDeeplinkException())
                }
            }
            else -> {
                ErrorState(InvalidStatusException())
            }
        }
    }

    fun handleReviewResponse(apiResponse: ApiResponse): ConfirmOutcome =
        when (apiResponse.status) {
            ApiResponse.Status.SUCCESS.value -> {
                reviewResponse = apiResponse
                // The same model is cast three times; a null model skips all three writes and
                // still yields ReadyState.
                saveReAuthRequest((apiResponse.getModel() as ReviewAndConfirmResponse?)?.reAuth)
                (apiResponse.getModel() as ReviewAndConfirmResponse?)?.let {
                    it.idempotencyKey?.let {
                        // Only the idempotency key write holds the repository's monitor; a null
                        // key leaves the previous key in place.
                        synchronized(transferSessionRepository) {
                            transferSessionRepository.idempotencyKey = it
                        }
                    }
                }
                (apiResponse.getModel() as ReviewAndConfirmResponse?)?.let {
                    it.transactionIntentId?.let {
                        // A null transactionIntentId likewise keeps the previous value.
                        transferSessionRepository.transactionIntentId = it
                    }
                }
                ReadyState(apiResponse)
            }

            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = apiResponse.getRedirectDeeplink()
                if (!deeplink.isNullOrEmpty()) {
                    RedirectState(deeplink)
                } else {
                    ErrorState(InvalidDeeplinkException())
                }
            }

            else -> ErrorState(InvalidStatusException())
        }

    fun saveReAuthRequest(reAuthRequest: ReviewAndConfirmResponse.ReAuthRequest?) {
        // Fields are written in order and the method returns at the first missing one: a null
        // reAuthRequest or operationId writes nothing, and a null extraInfo writes only the
        // operation id and leaves older extraInfo and productId in place. productId, which may be
        // null, is written only when both earlier values exist.
        reAuthRequest?.operationId?.let {
            transferSessionRepository.reAuthOperationId = it
        } ?: return


        reAuthRequest.extraInfo
            ?.let { transferSessionRepository.reAuthExtraInfo = it }
            ?: return


        transferSessionRepository.reAuthProductId = reAuthRequest.productId
    }
}
