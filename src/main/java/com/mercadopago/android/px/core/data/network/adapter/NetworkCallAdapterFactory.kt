/*
 * Wraps each call in NetworkCall and reports the given responseType, so the body is decoded into
 * that type before it is wrapped.
 */
package com.mercadopago.android.px.core.data.network.adapter

import com.mercadopago.android.px.core.data.network.NetworkResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class NetworkCallAdapterFactory(private val responseType: Type) :
    CallAdapter<Any, Call<NetworkResult>> {
    override fun adapt(call: Call<Any>): Call<NetworkResult> =
        NetworkCall(call)

    override fun responseType(): Type = responseType
}
