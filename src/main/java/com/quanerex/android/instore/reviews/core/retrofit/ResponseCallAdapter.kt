/*
 * Tells Retrofit to parse bodies as the success type, and wraps each call it creates in a
 * ResponseCall that carries the error body converter.
 */
package com.quanerex.android.instore.reviews.core.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class ResponseCallAdapter(
        val successType: Type,
        val errorBodyConverter: Converter<ResponseBody, *>,
) : CallAdapter<Any, Any> {

    override fun adapt(call: Call<Any>): Any = ResponseCall(call, errorBodyConverter)

    override fun responseType(): Type = successType
}
