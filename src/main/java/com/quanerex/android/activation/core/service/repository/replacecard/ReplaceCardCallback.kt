/*
 * Wraps the replace-card screen request in a single result function. Thrown errors and responses
 * for which u.D returns false become Failure, the latter as an HttpException holding the response.
 * Any other response passes its GenericScreenActivationResponse body on as Success.
 */
package com.quanerex.android.activation.core.service.repository.replacecard

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ReplaceCardCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<GenericScreenActivationResponse> {

    override fun onFailure(call: Call<GenericScreenActivationResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<GenericScreenActivationResponse>, response: Response<GenericScreenActivationResponse>) {
        if (u.D(call, "call", response, "response")) {
            // If the body is null, this branch ends without calling the function at all.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
