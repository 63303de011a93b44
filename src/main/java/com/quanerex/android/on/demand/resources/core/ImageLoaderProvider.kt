package com.quanerex.android.on.demand.resources.core

import android.content.Context
import com.quanerex.android.on.demand.resources.core.downloader.ImageDownloader
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * Hands out image loaders and downloaders of on-demand resources. Shares [OnDemandResources]'s
 * context: initializing either one initializes both. Each factory gives a new [ImageLoader].
 */
object ImageLoaderProvider {

    @JvmStatic
    fun initialize(context: Context) = OnDemandResources.initialize(context)

    @JvmStatic
    fun init(context: Context) = OnDemandResources.initialize(context)

    @JvmStatic
    fun create(): ImageLoader = ImageLoader()

    @JvmStatic
    fun createImageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun imageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun getImageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun newImageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun getInstance(): ImageLoader = ImageLoader()

    @JvmStatic
    fun with(): ImageLoader = ImageLoader()

    @JvmStatic
    fun createLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun newLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun get(): ImageLoader = ImageLoader()

    @JvmStatic
    fun resource(): ImageLoader = ImageLoader()

    @JvmStatic
    fun builder(): ImageLoader = ImageLoader()

    @JvmStatic
    fun image(): ImageLoader = ImageLoader()

    @JvmStatic
    fun newRequest(): ImageLoader = ImageLoader()

    /** Text (JSON, Lottie) downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun getDownloader(): ResourceDownloader = OnDemandResources.downloader()

    @JvmStatic
    fun downloader(): ResourceDownloader = OnDemandResources.downloader()

    /** Image downloader; throws NullPointerException before initialization. */
    @JvmStatic
    fun provideImageLoader(): ImageDownloader = OnDemandResources.getDownloader()
}
