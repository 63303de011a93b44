package com.quanerex.android.on.demand.resources.core

import android.content.Context
import com.quanerex.android.on.demand.resources.core.downloader.ImageDownloader
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * Hands out image loaders and downloaders of on-demand resources. Shares [OnDemandResources]'s
 * context: initializing either one initializes both. [create] gives a new [ImageLoader].
 */
object ImageLoaderProvider {

    @JvmStatic
    fun initialize(context: Context) = OnDemandResources.initialize(context)

    @JvmStatic
    fun create(): ImageLoader = ImageLoader()

    /** Text (JSON, Lottie) downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun getDownloader(): ResourceDownloader = OnDemandResources.downloader()

    /** Image downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun provideImageLoader(): ImageDownloader = OnDemandResources.getDownloader()
}
