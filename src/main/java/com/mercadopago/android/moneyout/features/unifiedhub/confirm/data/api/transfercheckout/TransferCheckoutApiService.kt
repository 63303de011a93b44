/*
 * Calls ReviewAndConfirmApi and turns its Retrofit Response into the ApiResponse body. It hands
 * FETCH_REVIEW_AND_CONFIRM to getBodyOrThrow as the error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.transfercheckout

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

/**
 * The default creates a fresh ReviewAndConfirmApi for each instance; a test can pass its own.
 */
class TransferCheckoutApiService(
    private val reviewAndConfirmApi: ReviewAndConfirmApi = ReviewAndConfirmApi.createApi()
) {
    suspend fun fetchReviewAndConfirm(
        reviewAndConfirmRequestBody: ReviewAndConfirmRequestBody,
        flowId: String?,
        deviceSessionId: String?,
        locationId: String?,
        frequencyType: String?
    ): ApiResponse<TransferCheckoutReviewAndConfirmResponse> {

        // Retrofit drops null values among the optional arguments from the request instead of
        // sending them empty.
        val reviewConfirmResponse = reviewAndConfirmApi.reviewAndConfirm(
            reviewAndConfirmRequestBody,
            flowId,
            deviceSessionId,
            locationId,
            frequencyType
        )
        return reviewConfirmResponse.getBodyOrThrow(ErrorCodes.FETCH_REVIEW_AND_CONFIRM)

    }
}
