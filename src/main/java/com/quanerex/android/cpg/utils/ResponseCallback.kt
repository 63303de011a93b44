/*
 * Adapts a Retrofit Callback to two lambdas: a successful response passes its body to
 * successCallback, while other outcomes call failureCallback with no details.
 */
package com.quanerex.android.cpg.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResponseCallback(
    private val successCallback: (Any?) -> Unit,
    private val failureCallback: () -> Unit
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        failureCallback()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Success means an HTTP status from 200 to 299; the body may still be null, and error
        // bodies and throwables are dropped.
        if (response.isSuccessful) {
            successCallback(response.body())
        } else {
            failureCallback()
        }
    }
}
