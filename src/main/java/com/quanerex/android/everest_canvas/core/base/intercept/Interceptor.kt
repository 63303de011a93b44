package com.quanerex.android.everest_canvas.core.base.intercept

import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.base.request.ImageResult

/**
 * Sees each request on its way to the loader and may change it or its result, or try it again.
 */
fun interface Interceptor {

    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {
        val request: ImageRequest

        suspend fun proceed(request: ImageRequest): ImageResult
    }
}
