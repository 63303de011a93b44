/*
 * Wraps a Retrofit call so that enqueue reports every outcome, success or error, as a successful
 * Retrofit Response whose body is the result built by ResponseCallback. Other methods forward to
 * the delegate, except execute, which always throws, so only asynchronous use works.
 */
package com.quanerex.android.discounts.payers.core.retrofit

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

@Suppress("TooManyFunctions")
internal class ResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<*, *>,
) : Call<Any> {

    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(ResponseCallback(this) { result -> callback.onResponse(this, Response.success(result)) })
    }

    /**
     * A clone wraps a fresh copy of the delegate, because a Retrofit call can run only once.
     */
    override fun clone(): Call<Any> = ResponseCall(delegate.clone(), errorConverter)

    override fun execute(): Response<Any> = throw UnsupportedOperationException(
        "ResponseCall doesn't support execute",
    )

    override fun isExecuted(): Boolean = delegate.isExecuted()

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled()

    override fun request(): Request = delegate.request()

    private companion object {
        private const val FLAGS = 0
    }
}
