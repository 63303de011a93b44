/*
 * Turns an asynchronous call's outcome into a NetworkResult using the same rules as
 * NetworkCall.execute. It reports that result to the delegate as a success for the wrapping call.
 */
package com.mercadopago.android.px.core.data.network.adapter

import com.mercadopago.android.px.core.data.network.NetworkResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCallback(private val delegate: Callback<NetworkResult>, private val networkCall: NetworkCall) :
    Callback<Any> {

    /**
     * Transport errors also go through onResponse, so this class never calls the delegate's
     * onFailure.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val result = NetworkResult.Failure(t)
        delegate.onResponse(networkCall, Response.success(result))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val result: NetworkResult = if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                NetworkResult.Success(body)
            } else {
                NetworkResult.Failure(HttpException(response))
            }
        } else {
            NetworkResult.Failure(HttpException(response))
        }

        delegate.onResponse(networkCall, Response.success(result))
    }
}
