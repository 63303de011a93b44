/*
 * Loads a thumbnail image for the builder's state, then on the main thread either shows it or
 * hides the thumbnail when no drawable comes back.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.utils.UrlImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun assignThumbnailUrlImage(thumbnail: AndesThumbnail, builder: AndesThumbnailBuilder) {
    val drawable = UrlImageLoader.urlToDrawable(thumbnail, builder.state)
    drawable?.let {
        withContext(Dispatchers.Main) {
            setThumbnailImage(thumbnail, it)
        }
    } ?: withContext(Dispatchers.Main) {
        hideThumbnail(thumbnail)
    }
}
