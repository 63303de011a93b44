package com.quanerex.android.on.demand.resources.core

import android.content.Context
import com.quanerex.android.on.demand.resources.core.builder.RemoteImageBuilder
import com.quanerex.android.on.demand.resources.core.builder.RemoteJsonBuilder
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader

/**
 * Blocking access to on-demand resources, for callers that run off the main thread. Uses the
 * context that [OnDemandResources.initialize] set.
 */
object RemoteResources {

    /** Throws IllegalStateException with [message] when on-demand resources are not initialized. */
    @JvmStatic
    fun checkInitialized(message: String) {
        check(OnDemandResources.context != null) { message }
    }

    @JvmStatic
    val context: Context
        get() = OnDemandResources.context
            ?: throw IllegalStateException("On-demand resources are not initialized")

    @JvmStatic
    val repository: ResourceDownloader
        get() = OnDemandResources.downloader()

    @JvmStatic
    fun image(): RemoteImageBuilder = RemoteImageBuilder(context)

    @JvmStatic
    fun json(): RemoteJsonBuilder = RemoteJsonBuilder(context)
}
