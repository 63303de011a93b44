/*
 * Turns a file-scheme or scheme-less URI into a File, and returns null when the URI doesn't fit.
 */
package com.quanerex.android.everest_canvas.core.base.map

import android.content.ContentResolver
import android.net.Uri
import com.quanerex.android.everest_canvas.core.base.request.Options
import com.quanerex.android.everest_canvas.core.base.util.getFirstPathSegment
import com.quanerex.android.everest_canvas.core.base.util.isAssetUri
import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        if (!isApplicable(data)) return null

        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let { File(it) }
        } else {
            File(data.toString())
        }
    }

    /**
     * URIs that isAssetUri matches are excluded. The path must contain a slash and have a first
     * segment, so a bare "a.png" is rejected.
     */
    private fun isApplicable(data: Uri): Boolean {
        return !data.isAssetUri() &&
                (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
                (data.path ?: "").contains('/') &&
                data.getFirstPathSegment() != null
    }
}
