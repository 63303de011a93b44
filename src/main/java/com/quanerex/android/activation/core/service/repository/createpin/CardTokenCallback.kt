/*
 * Converts the outcome of a CardToken2 request into an ApiClient.Result for a single
 * caller-supplied function, in the same way as the other callbacks in this package.
 */
package com.quanerex.android.activation.core.service.repository.createpin

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.createpin.cardtoken.CardToken2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CardTokenCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<CardToken2> {

    override fun onFailure(call: Call<CardToken2>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    /**
     * When u.D accepts call and response, the body becomes Success, and any other response becomes
     * Failure carrying an HttpException built from it.
     */
    override fun onResponse(call: Call<CardToken2>, response: Response<CardToken2>) {
        if (u.D(call, "call", response, "textResponse")) {
            response.body()?.let { textResponse ->
                callback(ApiClient.Result.Success(textResponse))
            }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }

}
