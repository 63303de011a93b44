/*
 * Wraps a call so that its response always arrives as a successful Response carrying a
 * NetworkResult. HTTP errors and empty bodies become Failure values, and asynchronous calls go
 * through ResultCallback.
 */
package com.mercadopago.android.px.core.data.network.adapter

import com.mercadopago.android.px.core.data.network.NetworkResult
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class NetworkCall(private val delegate: Call<Any>) : Call<NetworkResult> {
    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<NetworkResult>) {
        val resultCallback = ResultCallback(callback, this)
        return delegate.enqueue(resultCallback)
    }

    override fun execute(): Response<NetworkResult> {
        val response = delegate.execute()
        // A 2xx response with a null body is still a Failure holding an HttpException.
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
        return Response.success(result)
    }

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun request(): Request = delegate.request()

    /**
     * Clones the delegate and wraps it again, so the copy keeps the same mapping.
     */
    override fun clone(): Call<NetworkResult> = NetworkCall(delegate.clone())
}
