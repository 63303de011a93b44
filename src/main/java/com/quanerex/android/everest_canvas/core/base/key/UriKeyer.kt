/*
 * Keys a URI by its string form. android.resource URIs also get the current night mode added after
 * a hyphen, so light and dark variants of a resource are cached apart.
 */
package com.quanerex.android.everest_canvas.core.base.key

import android.content.ContentResolver
import android.net.Uri
import com.quanerex.android.everest_canvas.core.base.request.Options
import com.quanerex.android.everest_canvas.core.base.util.getNightMode

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val nightMode = options.context.resources.configuration.getNightMode()
            "$data-$nightMode"
        } else {
            data.toString()
        }
    }
}
