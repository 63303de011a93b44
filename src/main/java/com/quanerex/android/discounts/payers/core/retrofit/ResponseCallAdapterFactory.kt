/*
 * Retrofit adapter factory that claims only return types shaped as Call<Response<Throwable, T>>,
 * where Response is the app's own type, and builds a ResponseCallAdapter for T with a converter
 * for ApiErrorDiscountsCenterBody. Returning null for any other shape lets Retrofit try its next
 * factory.
 */
package com.quanerex.android.discounts.payers.core.retrofit

import com.quanerex.android.discounts.payers.commons.model.ApiErrorDiscountsCenterBody
import com.quanerex.android.discounts.payers.commons.model.Response
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // A raw Call with no type arguments fails here with IllegalStateException instead of being
        // skipped.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<Response<Foo, Baz>> or Call<Response<out Foo, out Baz>>" }

        val responseType = getParameterUpperBound(0, returnType)

        if (getRawType(responseType) != Response::class.java) {
            return null
        }

        check(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo, Baz> or Response<out Foo, Baz>" }

        val errorType = getParameterUpperBound(0, responseType)
        // The first type argument must be exactly Throwable, so a type such as
        // Response<IOException, T> is not claimed.
        if (getRawType(errorType) != Throwable::class.java) {
            return null
        }

        val errorBodyConverter = retrofit.responseBodyConverter<ApiErrorDiscountsCenterBody>(ApiErrorDiscountsCenterBody::class.java, annotations)
        // The second type argument is the body type; for example, Call<Response<Throwable, User>>
        // gives User.
        val successType = getParameterUpperBound(1, responseType)

        return ResponseCallAdapter(successType!!, errorBodyConverter)
    }
}
