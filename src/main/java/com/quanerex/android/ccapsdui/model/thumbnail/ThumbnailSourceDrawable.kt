package com.quanerex.android.ccapsdui.model.thumbnail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * The drawable a thumbnail source points at: an on-demand resource is looked up among the app's
 * drawables (lower case, as ImageResolver does), a url is downloaded off the main thread. Null when
 * the resource does not exist or the download fails.
 */
@SuppressLint("DiscouragedApi")
suspend fun Thumbnail.Source.toDrawable(context: Context): Drawable? = when (this) {
    is Thumbnail.Source.Odr -> {
        val resId = context.resources.getIdentifier(name.lowercase(), "drawable", context.packageName)
        if (resId != 0) ContextCompat.getDrawable(context, resId) else null
    }
    is Thumbnail.Source.Url -> withContext(Dispatchers.IO) {
        runCatching {
            URL(url).openStream().use { Drawable.createFromStream(it, url) }
        }.getOrNull()
    }
}
