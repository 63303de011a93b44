/*
 * Bridges a computed Response into a Retrofit Callback. Each invocation wraps the value in a
 * successful retrofit2.Response and hands it to onResponse with the stored ApiCall, so even a
 * Throwable-typed result reaches onResponse rather than onFailure.
 */
package com.quanerex.android.discounts.payers.core.retrofit

import com.quanerex.android.discounts.payers.commons.model.Response
import retrofit2.Callback

internal class ApiCallEnqueueListener(private val callback: Callback<Response<out Throwable, Any?>>, private val apiCall: ApiCall) : (com.quanerex.android.discounts.payers.commons.model.Response<out Throwable, Any?>) -> Unit {
    override fun invoke(it: com.quanerex.android.discounts.payers.commons.model.Response<out Throwable, Any?>) {
        callback.onResponse(apiCall, retrofit2.Response.success(it))
    }
}
