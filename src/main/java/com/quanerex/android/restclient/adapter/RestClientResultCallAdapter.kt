/*
 * Adapts a Retrofit call for the inner result type into a call that yields RestClientResult, by
 * wrapping it in RestClientCall.
 */
package com.quanerex.android.restclient.adapter

import com.quanerex.android.restclient.call.RestClientCall
import com.quanerex.android.restclient.model.RestClientResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class RestClientResultCallAdapter(
    private val resultType: Type
) : CallAdapter<Type, Call<RestClientResult<Type>>> {

    /**
     * Retrofit converts the response body to this inner type, for example User for a method
     * returning Call<RestClientResult<User>>.
     */
    override fun responseType(): Type = resultType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Type>): Call<RestClientResult<Type>> =
        RestClientCall(call as Call<Any>) as Call<RestClientResult<Type>>
}
