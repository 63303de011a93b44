/*
 * Plugs NetworkResponseCall into Retrofit by wrapping each call with the shared context reference
 * and the error-body converter.
 */
package com.quanerex.android.addresses.core.core.network

import android.content.Context
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.ref.WeakReference
import java.lang.reflect.Type

internal class NetworkResponseCallAdapter(
    private val context: WeakReference<Context>,
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, Any?>
) : CallAdapter<Any?, Call<NetworkResponse<Any?, Any?>>> {

    /**
     * Retrofit converts bodies to this inner success type, not to NetworkResponse.
     */
    override fun responseType() = successType

    override fun adapt(call: Call<Any?>) =
        NetworkResponseCall(context, call, errorBodyConverter)
}
