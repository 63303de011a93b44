/*
 * Lets Retrofit service methods declared as Flow<FujiResult<T>> use FujiFlowAdapter, passing along
 * the method's FujiCacheable annotation if it has one.
 */
package com.quanerex.android.mp3.common.cache.retrofit

import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FujiFlowAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other factories for types this one doesn't handle.
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) {
            "Method must return Flow that must must be parameterized " +
                "as Flow<Foo> or Flow<out Foo>"
        }

        val upperBound = getParameterUpperBound(0, returnType)

        if (getRawType(upperBound) != FujiResult::class.java) return null

        check(upperBound is ParameterizedType) {
            "Method must return FujiResult that must be parameterized " +
                "as FujiResult<Foo> or FujiResult<out Foo>"
        }

        // For Flow<FujiResult<List<Song>>> this yields List<Song>; upper bounds make
        // out-projections work too.
        val successType = getParameterUpperBound(0, upperBound)

        // Null when the method has no FujiCacheable annotation.
        val cacheAnnotation = annotations.find { it is FujiCacheable } as? FujiCacheable

        return FujiFlowAdapter<Any>(successType, cacheAnnotation)
    }
}
