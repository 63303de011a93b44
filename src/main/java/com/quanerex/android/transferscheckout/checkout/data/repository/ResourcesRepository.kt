/*
 * Wraps the downloader so that a URL, which may be null, yields the downloaded text or null, and
 * no error escapes.
 */
package com.quanerex.android.transferscheckout.checkout.data.repository

import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader

class ResourcesRepository(private val resourcesDownloader: ResourceDownloader) {
    // Returns null when the download fails or throws.
    suspend fun execute(url: String?): String? = try {
        resourcesDownloader.download(url).getOrNull()
    } catch (ex: Throwable) {
        null
    }
}
