/*
 * Handles the utility debt response that DetailViewModel.getUtilityDebt queues, sending a body to
 * the model's utilityReady and an error code to its error state.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import retrofit2.Call
import retrofit2.Response

class UtilityDebtCallback(private val model: DetailViewModel, trackingInfo: TrackingInfo) : ApiCallback<Utility>(trackingInfo) {

    override fun handleSuccess(call: Call<Utility>, response: Response<Utility>) {
        // Nothing is passed on when the response has no body.
        response.body()?.let(model::utilityReady)
    }

    override fun handleError(response: ErrorResponse) {
        model.setViewStateAsError(response.code)
    }
}
