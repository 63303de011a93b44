package com.quanerex.android.commons.utils.fresco

import android.content.Context
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.i
import com.facebook.imagepipeline.memory.x
import com.facebook.imagepipeline.memory.y
import com.quanerex.android.commons.utils.fresco.interceptor.FrescoInterceptor
import com.quanerex.android.commons.utils.fresco.utils.MemoryPoolWrapper
import okhttp3.OkHttpClient
import okhttp3.Dispatcher

object FrescoHelper {

    /**
     * The network fetcher is passed in by the caller and set on the builder unchanged.
     */
    fun createPipelineConfig(
        context: Context,
        networkFetcher: OkHttpNetworkFetcher
    ): i {
        return i.b(context).apply {
            this.e = networkFetcher
            this.b = true
            this.d = 1
            this.c = 1
            this.g = true
            this.f = MemoryPoolWrapper(
                x.a().build(), 1
            )
            this.i.b = true
        }.build()
    }

    fun createOkHttpClient(): OkHttpClient {
        return y(
            x.a().build()
        ).let {
            // The dispatcher's maxRequests comes from the object built from x.a(), and every
            // request goes through FrescoInterceptor.
            Dispatcher().also { dispatcher ->
                dispatcher.maxRequests = it.a_4.c_4.d
            }
        }.let { dispatcher ->
            OkHttpClient.a().dispatcher(dispatcher)
                .addInterceptor(FrescoInterceptor())
                .build()
        }
    }
}
