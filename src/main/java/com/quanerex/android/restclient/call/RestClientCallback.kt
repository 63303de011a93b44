/*
 * Turns every outcome of the inner call into a successful Response holding a RestClientResult, so
 * the caller's onFailure is never invoked.
 */
package com.quanerex.android.restclient.call

import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RestClientCallback(
    private val mCallback: Callback<RestClientResult<Any>>,
    private val mCall: Call<RestClientResult<Any>>
) : Callback<Any> {
    /**
     * Failures reported by the inner call, such as I/O exceptions, become an Exception result that
     * carries the throwable.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val result = RestClientResult.Exception<Any>(t)
        mCallback.onResponse(mCall, Response.success(result))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val responseBody: Any? = response.body()
        // A 2xx reply with a null body, such as 204, falls into the Error branch with its status
        // code and message.
        val result: RestClientResult<Any> = if (response.isSuccessful && responseBody != null) {
            RestClientResult.Success(responseBody)
        } else {
            RestClientResult.Error(response.code(), response.message())
        }

        mCallback.onResponse(mCall, Response.success(result))
    }
}
