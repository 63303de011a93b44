package com.quanerex.android.on.demand.resources.core

import android.content.Context
import com.quanerex.android.on.demand.resources.core.downloader.ImageDownloader
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * Entry point of on-demand resources: holds the application context set by [initialize] and
 * hands out loaders and downloaders. The resources are served from the app's bundled resources.
 */
object OnDemandResources {

    @Volatile
    private var appContext: Context? = null

    /** The application context, or null before [initialize]. */
    @JvmStatic
    val context: Context?
        get() = appContext

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun init(context: Context) = initialize(context)

    private fun requireContext(): Context =
        appContext ?: throw NullPointerException("On-demand resources are not initialized")

    /** Image downloader; throws NullPointerException before [initialize]. */
    @JvmStatic
    fun getDownloader(): ImageDownloader = ImageDownloader(requireContext())

    /** Text (JSON) downloader; throws NullPointerException before [initialize]. */
    @JvmStatic
    fun downloader(): ResourceDownloader = ResourceDownloader(requireContext())

    @JvmStatic
    fun createImageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun imageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun getImageLoader(): ImageLoader = ImageLoader()

    @JvmStatic
    fun createRequest(): ImageLoader = ImageLoader()

    @JvmStatic
    fun createImageRequest(): ImageLoader = ImageLoader()
}
