/*
 * Reports the outcome of a bodiless call, such as confirmCode, as an ApiClient.Result. Because
 * nothing is parsed, Success always carries Unit whenever u.D returns true.
 */
package com.quanerex.android.activation.core.service.repository.scanqr

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ScanQrUnitCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<Unit> {

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        if (u.D(call, "call", response, "textResponse")) {
            // The body is never inspected here, so an empty response still counts as Success.
            callback(ApiClient.Result.Success(Unit))
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
