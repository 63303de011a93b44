/*
 * Loads a badge image from the builder's url and, when one is obtained, sets it and applies the
 * builder on the main thread.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.credits.ui_components.components.utils.UrlImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun assignBadgeUrlImage(thumbnailBadge: AndesThumbnailBadge, viewDetails: AndesThumbnailBadgeBuilder) {
    val drawable = UrlImageLoader.urlToDrawable(thumbnailBadge, viewDetails.url)
    // A null drawable leaves the badge untouched.
    drawable?.let {
        withContext(Dispatchers.Main) {
            setBadgeImage(thumbnailBadge, it, viewDetails)
        }
    }
}
