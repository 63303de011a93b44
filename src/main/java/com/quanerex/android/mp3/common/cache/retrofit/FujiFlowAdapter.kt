/*
 * Turns a Retrofit call into a Flow of FujiResult by wrapping it in FlowResultCall and handing it,
 * with the body type and optional cache annotation, to FlowConstructor.
 */
package com.quanerex.android.mp3.common.cache.retrofit

import com.quanerex.android.mp3.common.cache.FlowConstructor
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter

internal class FujiFlowAdapter<R : Any>(
    private val successType: Type,
    private val cacheAnnotation: FujiCacheable?,
) : CallAdapter<R, Flow<FujiResult<R>>> {

    /**
     * Retrofit's converter parses the body into this type.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<R>): Flow<FujiResult<R>> =
        FlowConstructor(successType, cacheAnnotation, FlowResultCall(call)).construct()
}
