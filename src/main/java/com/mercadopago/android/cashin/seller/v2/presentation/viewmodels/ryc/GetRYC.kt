/*
 * Fetches review-and-confirm data for an amount and optional reference and place ids, publishing
 * loading and then success or error through reviewAndConfirmState. The success state stored here
 * is where createCashin later reads its token, so this call must succeed before creation runs.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmSuccessState

suspend fun ReviewAndConfirmViewModel.getRYC(
    referenceId: String?,
    amount: Double,
    placeId: String?
) {
    // A missing referenceId is sent as an empty string, while placeId is passed on as is, null
    // included.
    val refId = referenceId ?: ""
    reviewAndConfirmState.value = ReviewAndConfirmLoadingState
    try {
        val reviewAndConfirmResponse = reviewAndConfirmUseCase.getReviewAndConfirm(
            amount = amount,
            referenceId = refId,
            placeId = placeId
        )

        reviewAndConfirmResponse?.let {
            // The whole response is stored, whereas confirmTransaction keeps only the response's
            // components.
            reviewAndConfirmState.value = ReviewAndConfirmSuccessState(it)
        } ?: kotlin.run {
            reviewAndConfirmState.value = ReviewAndConfirmErrorState(
                CashinErrorModel(
                    domain = "cashin",
                    errorCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_SELLER,
                    errorMessage = "GET REVIEW AND CONFIRM SELLER - Error to get data from review_and_confirm endpoint"
                )
            )
        }
    } catch (exception: Exception) {
        // The null-response branch and this branch share
        // ErrorCode.FETCH_REVIEW_AND_CONFIRM_SELLER. Only this branch keeps the cause, and a null
        // message turns into "null".
        reviewAndConfirmState.value = ReviewAndConfirmErrorState(
            CashinErrorModel(
                domain = "cashin",
                errorCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_SELLER,
                errorMessage = exception.message.toString(),
                cause = exception
            )
        )
    }
}
