/*
 * Builds the review-and-confirm request from the checkout context, calls the API service and turns
 * the reply into a domain command: Ready, Redirect or Error. execute runs buildRequestBody, then
 * the service call, then toResult, all inside one try, so a thrown exception also ends as an Error
 * instead of escaping. Nothing is stored between calls, so each execute is independent.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

import com.quanerex.android.transferscheckout.commons.data.TCContextModel
import com.quanerex.android.transferscheckout.commons.exceptions.InvalidDeeplinkException
import com.quanerex.android.transferscheckout.commons.exceptions.InvalidStatusException
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.api.ReviewAndConfirmApiService
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmRequestBody
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.Scheduled

class FetchReviewAndConfirmUseCase(
    private val transferCheckoutService: ReviewAndConfirmApiService = ReviewAndConfirmApiService()
) {

    /**
     * Maps context fields into the request body, and null parts of the context simply give null
     * fields. Both sourceAccountId and originAccountId take checkout.recentAccountId.
     */
    private fun TCContextModel.buildRequestBody
            (
        destinationDetails: List<DestinationContextModel.DestinationDetailsResponse>?,
        receiptBody: Map<String, Any?>,
        scheduled: Scheduled?,
        isRecalculate: Boolean
    ): ReviewAndConfirmRequestBody {
        return ReviewAndConfirmRequestBody(
            amount = amountPicker?.amount?.toDouble(),
            transferMethod = flow?.transferMethod,
            account = account,
            transferDescription = checkout?.transferDescription,
            destinationDetails = destinationDetails,
            sourceAccountId = checkout?.recentAccountId,
            originAccountId = checkout?.recentAccountId,
            flowId = flow?.flowId,
            receiptBody = receiptBody,
            scheduled = scheduled,
            transferSessionId = flow?.transferSessionId,
            isRecalculate = isRecalculate,
            fromCalculatorCross = flow?.fromCalculatorCross
        )
    }

    /**
     * Status is compared against each enum entry's value, so any status outside SUCCESS and
     * REDIRECT becomes an InvalidStatusException error.
     */
    private fun ApiResponse<ReviewAndConfirmResponse>.toResult(): RycDomainCommand {
        return when (status) {
            ApiResponse.Status.SUCCESS.value -> ReviewAndConfirmReady(this)
            ApiResponse.Status.REDIRECT.value -> {
                // A REDIRECT needs a non-empty deeplink: a null or an empty one yields an
                // InvalidDeeplinkException error instead of a redirect.
                redirectDeeplink?.let {
                    if (it.isNotEmpty()) ReviewAndConfirmRedirect(deeplink = it) else ReviewAndConfirmError(exception = InvalidDeeplinkException())
                } ?: ReviewAndConfirmError(InvalidDeeplinkException())
            }
            else -> ReviewAndConfirmError(InvalidStatusException())
        }
    }

    suspend fun execute
            (
        context: TCContextModel,
        destinationDetails: List<DestinationContextModel.DestinationDetailsResponse>?,
        receiptBody: Map<String, Any?>,
        scheduled: Scheduled?,
        shouldRecalculate: Boolean
    ): RycDomainCommand {
        return try {
            val requestBody = context.buildRequestBody(
                destinationDetails = destinationDetails,
                receiptBody = receiptBody,
                scheduled = scheduled,
                isRecalculate = shouldRecalculate
            )
            // The service's transferSessionId argument receives flow.flowId, while the body
            // already carries flow.transferSessionId; date, journey id and frequency are sent only
            // as call arguments, not in the body.
            val response = transferCheckoutService.fetchReviewAndConfirm(
                requestBody = requestBody,
                transferSessionId = context.flow?.flowId,
                date = context.calendar?.date,
                journeyId = context.flow?.journeyId,
                frequency = context.frequency?.frequency
            )

            response.toResult()
        } catch (e: Exception) {
            ReviewAndConfirmError(exception = e)
        }
    }
}
