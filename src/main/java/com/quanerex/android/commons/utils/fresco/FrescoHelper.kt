/*
 * Builds the Fresco image pipeline configuration and the OkHttp client that fetches its images.
 * FrescoConfigurator calls createOkHttpClient first and wraps the client in an
 * OkHttpNetworkFetcher. It then passes that fetcher to createPipelineConfig. The client's
 * dispatcher caps concurrent requests at the thread count of a default pool setup, and
 * FrescoAuthInterceptor is added to every request.
 */
package com.quanerex.android.commons.utils.fresco

import android.content.Context
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.memory.PoolConfig
import com.facebook.imagepipeline.memory.PoolFactory
import com.quanerex.android.commons.utils.fresco.interceptor.FrescoAuthInterceptor
import com.quanerex.android.commons.utils.fresco.utils.MemoryPoolWrapper
import okhttp3.OkHttpClient
import okhttp3.Dispatcher

object FrescoHelper {

    fun createPipelineConfig(
        context: Context,
        networkFetcher: OkHttpNetworkFetcher
    ): ImagePipelineConfig {
        // Java transcoding and buffer memory chunks, so no native code is needed.
        return ImagePipelineConfig.newBuilder(context).apply {
            setNetworkFetcher(networkFetcher)
            // Decodes images at reduced size to fit their target instead of at full resolution.
            setDownsampleEnabled(true)
            setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            // Resizing and rotation also apply to images fetched over the network.
            setResizeAndRotateEnabledForNetwork(true)
            // Both arguments are fixed: a default PoolConfig and the value 1.
            setPoolFactory(
                MemoryPoolWrapper(
                    PoolConfig.newBuilder().build(), 1
                )
            )
        }.build()
    }

    fun createOkHttpClient(): OkHttpClient {
        // The PoolFactory is built only to read flexByteArrayPoolMaxNumThreads for the dispatcher
        // limit and is then discarded.
        return PoolFactory(
            PoolConfig.newBuilder().build()
        ).let {
            // The dispatcher's maxRequests comes from the pool factory built from the default
            // pool config, and every request goes through FrescoAuthInterceptor.
            Dispatcher().also { dispatcher ->
                dispatcher.maxRequests = it.flexByteArrayPoolMaxNumThreads
            }
        }.let { dispatcher ->
            OkHttpClient.Builder().dispatcher(dispatcher)
                .addInterceptor(FrescoAuthInterceptor())
                .build()
        }
    }
}
