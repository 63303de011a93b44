/*
 * Adapts the Retrofit callback for the animation screen request into one function that receives an
 * ApiClient.Result. A transport error becomes Failure carrying the thrown exception. A response
 * for which u.D returns false becomes Failure wrapping an HttpException. Any other response
 * delivers its parsed body as Success.
 */
package com.quanerex.android.activation.core.service.repository.linkup

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.linkup.AnimationScreenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AnimationScreenCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<AnimationScreenResponse> {

    override fun onFailure(call: Call<AnimationScreenResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<AnimationScreenResponse>, response: Response<AnimationScreenResponse>) {
        if (u.D(call, "call", response, "response")) {
            // A null body matches neither branch, so the callback is not invoked for this
            // response.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
