/*
 * Turns the sendCode response into an ApiClient.Result. Thrown errors and responses for which u.D
 * returns false become Failure, and a parsed SendCodeResponse becomes Success.
 */
package com.quanerex.android.activation.core.service.repository.scanqr

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.scanqr.SendCodeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SendCodeCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<SendCodeResponse> {

    override fun onFailure(call: Call<SendCodeResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<SendCodeResponse>, response: Response<SendCodeResponse>) {
        if (u.D(call, "call", response, "textResponse")) {
            // A null body falls through without calling the function, unlike ScanQrUnitCallback,
            // which reports Unit.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
