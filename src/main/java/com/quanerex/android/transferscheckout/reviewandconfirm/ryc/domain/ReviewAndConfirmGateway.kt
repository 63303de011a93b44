/*
 * Entry point that checks the account before fetching review-and-confirm data. validateAndExecute
 * asks AccountValidator first. Only a valid account (Left) leads to
 * FetchReviewAndConfirmUseCase.execute, with the arguments passed through unchanged. An invalid
 * one (Right) becomes a ReviewAndConfirmRedirect to the validator's deeplink, with no network
 * call.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

import com.quanerex.android.transferscheckout.commons.data.TCContextModel
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.Scheduled

class ReviewAndConfirmGateway(
    private val fetchReviewAndConfirmUseCase: FetchReviewAndConfirmUseCase = FetchReviewAndConfirmUseCase(),
    private val accountValidator: AccountValidator = AccountValidator()
) {

    suspend fun validateAndExecute(
        context: TCContextModel,
        destinationDetails: List<DestinationContextModel.DestinationDetailsResponse>?,
        receiptBody: Map<String, Any?>,
        scheduled: Scheduled?,
        shouldRecalculate: Boolean
    ) : RycDomainCommand {

        // The when covers Either's two cases, Left and Right, with no else branch.
        return when (val validation = accountValidator.accountIsValid(context)) {
            is Either.Left -> {
                fetchReviewAndConfirmUseCase.execute(
                    context = context,
                    destinationDetails = destinationDetails,
                    receiptBody =  receiptBody,
                    scheduled = scheduled,
                    shouldRecalculate = shouldRecalculate
                )
            }
            is Either.Right -> {
                ReviewAndConfirmRedirect(deeplink = validation.value)
            }
        }
    }
}
