/*
 * Call adapter that gives Retrofit successType as the body type to convert and wraps each call in
 * a ResponseCall with the error converter.
 */
package com.quanerex.android.discounts.payers.core.retrofit

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class ResponseCallAdapter(
    private val successType: Type,
    private val errorBodyConverter: Converter<*, *>,
) : CallAdapter<Any, Any> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): ResponseCall = ResponseCall(call, errorBodyConverter)
}
