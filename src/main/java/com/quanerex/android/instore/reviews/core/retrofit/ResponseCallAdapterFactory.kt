/*
 * Picks the custom adapter only for methods returning Call<Response<E, S>> whose first Response
 * argument is exactly Throwable, and returns null otherwise so Retrofit tries the other factories.
 */
package com.quanerex.android.instore.reviews.core.retrofit

import com.quanerex.android.instore.reviews.commons.model.Response
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) return null

        // A raw Call with no type argument fails here instead of falling through to another
        // factory.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<Response<Foo, Baz>> or Call<Response<out Foo, out Baz>>" }

        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != Response::class.java) return null

        check(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo, Baz> or Response<out Foo, Baz>" }

        val errorType = getParameterUpperBound(0, responseType)
        // A Throwable subclass as the error type also gives null, since only the exact raw class
        // matches.
        if (getRawType(errorType) != Throwable::class.java) return null

        val successType = getParameterUpperBound(1, responseType)
        // The converter is looked up once per service method and reused to decode every error body
        // as the Throwable type.
        val errorConverter = retrofit.responseBodyConverter<Any>(errorType, annotations)

        return ResponseCallAdapter(successType, errorConverter)
    }
}
