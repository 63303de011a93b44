package com.quanerex.android.on.demand.resources.core.downloader

import android.content.Context
import com.quanerex.android.on.demand.resources.internal.utils.BundledResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the text of a resource (JSON, Lottie animations) by its name. No resource server is
 * reachable from this build: the text comes from the raw resource bundled under that name, and
 * any other name gives a failed result.
 */
class ResourceDownloader internal constructor(private val context: Context) {

    suspend fun download(resourceName: String?): Result<String> = withContext(Dispatchers.IO) {
        runCatching { BundledResources.text(context, resourceName.orEmpty()) }
    }
}
