/*
 * Builds a cache key from a file's path, adding its modification time when asked so that an edited
 * file gets a new key.
 */
package com.quanerex.android.everest_canvas.core.base.key

import com.quanerex.android.everest_canvas.core.base.request.Options
import java.io.File

class FileKeyer(private val addLastModifiedToFileCacheKey: Boolean) : Keyer<File> {

    override fun key(data: File, options: Options): String {
        return if (addLastModifiedToFileCacheKey) "${data.path}:${data.lastModified()}" else data.path
    }
}
