/*
 * Converts the QR screen text request into an ApiClient.Result for the supplied function. A thrown
 * error is wrapped as Failure. A response for which u.D returns false becomes Failure around an
 * HttpException. Otherwise the ScanQRTextResponse body is delivered as Success.
 */
package com.quanerex.android.activation.core.service.repository.scanqr

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ScanQrTextCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<ScanQRTextResponse> {

    override fun onFailure(call: Call<ScanQRTextResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<ScanQRTextResponse>, response: Response<ScanQRTextResponse>) {
        if (u.D(call, "call", response, "textResponse")) {
            // A null body skips the function, so no result reaches the caller.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
