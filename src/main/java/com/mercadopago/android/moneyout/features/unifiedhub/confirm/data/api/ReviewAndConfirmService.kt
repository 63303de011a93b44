/*
 * Wraps ReviewAndConfirmApi in two overloads of fetchReviewAndConfirm. One serves the checkout
 * flow, with date, journey and frequency; the other serves the online-user flow. Each unwraps its
 * Retrofit Response with getBodyOrThrow, tagged with the same FETCH_REVIEW_AND_CONFIRM error code.
 * By default the service builds its own API client through ReviewAndConfirmApi.create.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

class ReviewAndConfirmService(
    private val reviewAndConfirmApi: ReviewAndConfirmApi = ReviewAndConfirmApi.create()
) {
    suspend fun fetchReviewAndConfirm(
        reviewAndConfirm: ReviewAndConfirmRequestBody,
        flowId: String?,
        onlineDate: String?,
        travelId: String?,
        frequencyType: String?
    ): TransferCheckoutReviewAndConfirmResponse? {
        // travelId is sent as the journey_id header and onlineDate as the date query parameter.
        return reviewAndConfirmApi.reviewAndConfirm(
            reviewAndConfirm, flowId, onlineDate, travelId, frequencyType
        ).getBodyOrThrow(ErrorCodes.FETCH_REVIEW_AND_CONFIRM)
    }

    suspend fun fetchReviewAndConfirm(
        isOnlineUser: Boolean?,
        reviewAndConfirm: ReviewAndConfirmRequestBody,
        flowId: String?,
    ): ReviewAndConfirmResponse? {
        return reviewAndConfirmApi.reviewAndConfirmOnline(
            isOnlineUser,
            reviewAndConfirm,
            flowId
        ).getBodyOrThrow(ErrorCodes.FETCH_REVIEW_AND_CONFIRM)
    }
}
