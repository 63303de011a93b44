/*
 * Feeds the outcome of an InitPointResponse request into one (ApiClient.Result) -> Unit function,
 * so callers handle a single result type instead of Retrofit's two callbacks.
 */
package com.quanerex.android.activation.core.service.repository.initpoint

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.initpoint.InitPointResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class InitPointCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<InitPointResponse> {
    override fun onFailure(call: Call<InitPointResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<InitPointResponse>, response: Response<InitPointResponse>) {
        // The body is forwarded as Success only when u.D accepts call and response, and other
        // responses become Failure with an HttpException.
        if (u.D(call, "call", response, "textResponse")) {
            response.body()?.let { textResponse ->
                callback(ApiClient.Result.Success(textResponse))
            }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
