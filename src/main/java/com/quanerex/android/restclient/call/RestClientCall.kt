/*
 * Wraps a Retrofit call so asynchronous results arrive as RestClientResult. enqueue routes the
 * inner call's outcome through RestClientCallback, while cancel, state, request and timeout are
 * forwarded to the wrapped call.
 */
package com.quanerex.android.restclient.call

import com.quanerex.android.restclient.model.RestClientResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RestClientCall(private val proxy: Call<Any>) : Call<RestClientResult<Any>> {
    override fun cancel() {
        proxy.cancel()
    }

    override fun enqueue(callback: Callback<RestClientResult<Any>>) {
        val restClientCallback = RestClientCallback(callback, this)
        proxy.enqueue(restClientCallback)
    }

    override fun execute(): Response<RestClientResult<Any>> {
        throw NotImplementedError()
    }

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()

    /**
     * Clones the inner call and wraps the copy again, so the clone can be enqueued on its own.
     */
    override fun clone(): Call<RestClientResult<Any>> = RestClientCall(proxy.clone())
}
