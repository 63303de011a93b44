package com.quanerex.android.acquisition.commons.core.infrastructure.congrats

import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * This class must implement retrofit callbak methods and serve as bridge
 * between asynchronously calls and observer callback.
 */
class CongratsCallback(val callback: (ApiClient.Result2) -> Unit) :
    Callback<CongratsRepresentation> {

    /**
     * Network and conversion errors come here and reach the same callback as HTTP errors.
     */
    override fun onFailure(call: Call<CongratsRepresentation>, t: Throwable) =
        callback(ApiClient.Result2.Failure(t))

    override fun onResponse(call: Call<CongratsRepresentation>, response: Response<CongratsRepresentation>) {
        if (response.isSuccessful) {
            // A successful response without a body notifies nothing
            val representation = response.body()
            if (representation != null) {
                callback(ApiClient.Result2.Success(representation))
            }
        } else {
            // Non-2xx responses, such as 404, become failures. The HttpException keeps the status
            // code and the raw response.
            callback(ApiClient.Result2.Failure(HttpException(response)))
        }
    }
}
