/*
 * Wraps a Retrofit call so asynchronous results pass through ResponseCallback, which delivers
 * every outcome as a success holding the app's Response type; execute throws, so callers must use
 * enqueue.
 */
package com.quanerex.android.instore.reviews.core.retrofit

import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class ResponseCall(
        private val delegate: Call<Any>,
        val errorConverter: Converter<ResponseBody, *>,
) : Call<Any> {

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Clones the delegate too, since a Retrofit call can run only once.
     */
    override fun clone(): Call<Any> = ResponseCall(delegate.clone(), errorConverter)

    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(ResponseCallback(this, callback))
    }

    override fun execute(): Response<Any> {
        throw UnsupportedOperationException("ResponseCall doesn't support execute")
    }

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun request(): Request = delegate.request()
}
