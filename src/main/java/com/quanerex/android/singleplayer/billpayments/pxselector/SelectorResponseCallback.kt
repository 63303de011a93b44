/*
 * Bridges the callback-based ApiCallback into a suspending call: each handler resumes the waiting
 * coroutine's continuation with a RequestResult that wraps a DataResult<SelectorResponseModel>. An
 * error body becomes a success with Status.REDIRECT and no data. A handled error or a missing body
 * becomes an error with code 5 and an empty message.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorResponseModel
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Response

internal class SelectorResponseCallback(
    trackingInfo: TrackingInfo,
    private val continuation: CancellableContinuation<RequestResult<DataResult<SelectorResponseModel>>>
) : ApiCallback(trackingInfo) {

    public override fun consumeErrorBody(response: Response<*>) {

        continuation.resume(
            RequestResult.Success(DataResult(Status.REDIRECT, null)), null
        )
    }

    public override fun handleError(errorResponse: ErrorResponse) {

        continuation.resume(
            RequestResult.Error("", "05".toInt()), null
        )
    }

    /**
     * The body is cast to SelectorResponseModel, and a null body yields the same error as
     * handleError; passing null as the second argument to resume registers no cancellation
     * handler.
     */
    public override fun handleSuccess(call: Call<Any>, response: Response<Any>) {

        continuation.resume(
            (response.body() as SelectorResponseModel?)?.let {
                RequestResult.Success(DataResult(Status.SUCCESS, it))
            } ?: RequestResult.Error("", "05".toInt()),
            null
        )
    }
}
