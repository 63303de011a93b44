package com.quanerex.android.on.demand.resources.core

import android.content.Context
import com.quanerex.android.on.demand.resources.core.downloader.ImageDownloader
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline
import com.quanerex.android.on.demand.resources.core.repository.ResourceRepository
import com.quanerex.android.on.demand.resources.internal.cache.DiskResourceCache
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * Hands out image loaders and downloaders of on-demand resources. Shares [OnDemandResources]'s
 * context: initializing either one initializes both. [create] gives a new [ImageLoader].
 */
object ImageLoaderProvider {

    /** The pipeline of the on-demand resources cache; null until [initialize]. */
    @JvmField
    @Volatile
    var pipeline: Pipeline? = null

    /** Initializes with the default [OnDemandResourcesConfig]. */
    @JvmStatic
    fun initialize(context: Context) {
        val defaults = OnDemandResourcesConfig.builder(context)
        initialize(context, OnDemandResourcesConfig(defaults.environment, defaults.settings))
    }

    /**
     * Initializes [OnDemandResources] and, on the first call, builds the [pipeline] over the
     * resources storage, the disk cache and the backend repository.
     */
    @JvmStatic
    fun initialize(context: Context, config: OnDemandResourcesConfig) {
        OnDemandResources.initialize(context)
        synchronized(this) {
            if (pipeline == null) {
                val appContext = context.applicationContext ?: context
                pipeline = ResourcePipeline(
                    ResourceStorage(appContext),
                    DiskResourceCache(appContext),
                    ResourceRepository.create()
                )
            }
        }
    }

    @JvmStatic
    fun create(): ImageLoader = ImageLoader()

    /** Text (JSON, Lottie) downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun getDownloader(): ResourceDownloader = OnDemandResources.downloader()

    /** Image downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun provideImageLoader(): ImageDownloader = OnDemandResources.getDownloader()
}
