package com.quanerex.android.on.demand.resources.core.downloader

import android.content.Context
import android.graphics.Bitmap
import com.quanerex.android.on.demand.resources.internal.utils.BundledResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets an image resource by its name as a bitmap. No resource server is reachable from this
 * build: the image is the drawable bundled under that name, and any other name gives a failed
 * result.
 */
class ImageDownloader internal constructor(private val context: Context) {

    suspend fun download(resourceName: String): Result<Bitmap> = withContext(Dispatchers.IO) {
        runCatching { BundledResources.bitmap(context, resourceName) }
    }
}
