/*
 * Selects RestClientResultCallAdapter for service methods returning Call<RestClientResult<X>> and
 * passes on X. For any other return type it returns null, so Retrofit tries its other adapter
 * factories.
 */
package com.quanerex.android.restclient.adapter

import com.quanerex.android.restclient.model.RestClientResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class RestClientResultCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only methods returning Call qualify, and the cast below assumes the Call type is
        // parameterized.
        if (rawType(returnType) != Call::class.java) return null

        val callType = parameterUpperBound(returnType as ParameterizedType)
        if (rawType(callType) != RestClientResult::class.java) return null

        // For Call<RestClientResult<User>>, callType is RestClientResult<User> and resultType is
        // User, the type the body converter targets.
        val resultType = parameterUpperBound(callType as ParameterizedType)
        return RestClientResultCallAdapter(resultType = resultType)
    }

    /**
     * Reads the upper bound of the first type argument, so a wildcard such as ? extends User
     * resolves to User.
     */
    internal fun parameterUpperBound(type: ParameterizedType) = getParameterUpperBound(0, type)

    internal fun rawType(returnType: Type) = getRawType(returnType)

    companion object {
        @JvmStatic
        fun create(): RestClientResultCallAdapterFactory = RestClientResultCallAdapterFactory()
    }
}
