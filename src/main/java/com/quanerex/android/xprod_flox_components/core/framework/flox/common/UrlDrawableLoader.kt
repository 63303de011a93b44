package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.graphics.drawable.Drawable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL

/**
 * Load a Drawable from the providen URL
 * @param url url object
 * @param resourceName the resource name
 */
internal fun loadIntoDrawable(url: URL, resourceName: String): Drawable? {
    // This is a blocking network read. use closes the stream even if decoding throws, and the
    // result is null when the bytes aren't a decodable image.
    return FirebasePerfUrlConnection.openStream(url).use {
        Drawable.createFromStream(it, resourceName)
    }
}
