/*
 * Turns the link-up POST outcome into an ApiClient.Result for the supplied function. A thrown
 * error and a response for which u.D returns false both become Failure. A parsed LinkUpResponse
 * body becomes Success.
 */
package com.quanerex.android.activation.core.service.repository.linkup

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.linkup.LinkUpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class LinkUpCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<LinkUpResponse> {

    override fun onFailure(call: Call<LinkUpResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<LinkUpResponse>, response: Response<LinkUpResponse>) {
        if (u.D(call, "call", response, "response")) {
            // When the body is null, Success is not built and the function is not called.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
