/*
 * Maps the result of a CreatePinTextResponse request onto the single ApiClient.Result function
 * passed in at construction.
 */
package com.quanerex.android.activation.core.service.repository.createpin

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.createpin.CreatePinTextResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CreatePinTextCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<CreatePinTextResponse> {

    /**
     * Network failures and exceptions thrown while handling the response arrive here and become
     * Failure.
     */
    override fun onFailure(call: Call<CreatePinTextResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<CreatePinTextResponse>, response: Response<CreatePinTextResponse>) {
        if (u.D(call, "call", response, "textResponse")) {
            response.body()?.let { textResponse ->
                callback(ApiClient.Result.Success(textResponse))
            }
        } else {
            // Responses that u.D does not accept carry their HttpException, which keeps the status
            // code and Response for the receiver.
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }

}
