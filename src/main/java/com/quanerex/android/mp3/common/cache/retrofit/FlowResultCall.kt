/*
 * Wraps a Retrofit Call<R> as a Call<Result<R>>, so network failures, HTTP errors and empty bodies
 * all arrive as a Result instead of through onFailure. Request, cancel, timeout and clone go to
 * the wrapped call, and only asynchronous use is supported.
 */
package com.quanerex.android.mp3.common.cache.retrofit

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class FlowResultCall<R : Any>(private val delegate: Call<R>) : Call<Result<R>> {

    /**
     * The response is always wrapped in Response.success, so the caller's onFailure is never
     * reached and errors travel inside the Result.
     */
    override fun enqueue(callback: Callback<Result<R>>) = perform { response, result ->
        callback.onResponse(
            this,
            Response.success(result),
        )
    }

    /**
     * The response passed on is null only on transport failure.
     */
    fun perform(onResponse: (Response<R>?, Result<R>) -> Unit) = delegate.enqueue(
        object : Callback<R> {

            override fun onFailure(call: Call<R>, throwable: Throwable) {
                onResponse(null, Result.failure(throwable))
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()
                val result: Result<R>
                result = when {
                    response.isSuccessful && body != null -> Result.success(body)

                    // A successful status with no body, such as a 204, becomes a failure rather
                    // than a success holding null.
                    response.isSuccessful -> {
                        Result.failure(IllegalStateException("Empty body"))
                    }

                    else -> Result.failure(HttpException(response))
                }
                onResponse(response, result)
            }
        },
    )

    override fun request(): Request = delegate.request()

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun clone(): FlowResultCall<R> = FlowResultCall(delegate.clone())

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute(): Response<Result<R>> {
        throw UnsupportedOperationException("ResponseCall doesn't support execute")
    }
}
