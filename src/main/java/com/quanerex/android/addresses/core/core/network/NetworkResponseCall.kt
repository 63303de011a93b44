/*
 * Wraps a Retrofit call so that each asynchronous outcome reaches the caller as a NetworkResponse
 * inside a successful Retrofit response. When a4.e returns false, enqueue answers at once with
 * NetworkError; otherwise NetworkResponseCallback translates the delegate's result.
 */
package com.quanerex.android.addresses.core.core.network

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.a4
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.lang.ref.WeakReference

@Suppress("TooGenericExceptionCaught")
internal class NetworkResponseCall(
    private val context: WeakReference<Context>,
    private val delegate: Call<Any?>,
    val errorConverter: Converter<ResponseBody, Any?>
) : Call<NetworkResponse<Any?, Any?>> {

    /**
     * Clones the delegate too, since a Retrofit call can run only once.
     */
    override fun clone(): NetworkResponseCall = NetworkResponseCall(context, delegate.clone(), errorConverter)

    override fun enqueue(callback: Callback<NetworkResponse<Any?, Any?>>) {
        // If the context has already been garbage-collected, the check is skipped and the call
        // proceeds as if the result were true.
        val connected = context.get()?.let { a4.e(it) } ?: true

        if (!connected) {
            callback.onResponse(
                this,
                Response.success(NetworkResponse.NetworkError(null))
            )
        } else {
            delegate.enqueue(NetworkResponseCallback(this, callback))
        }
    }

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request {
        return delegate.request()
    }

    override fun execute(): Response<NetworkResponse<Any?, Any?>> {
        // Only enqueue is supported, so synchronous callers get an exception.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }
}
