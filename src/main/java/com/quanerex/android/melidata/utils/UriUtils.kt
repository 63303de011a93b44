package com.quanerex.android.melidata.utils

import android.net.Uri
import com.quanerex.android.commons.core.utils.uriToString as commonsUriToString

/**
 * Uri helpers for tracking: a Uri is written without its query params.
 */
object UriUtils {
    @JvmStatic
    fun uriToString(uri: Uri?): String = commonsUriToString(uri)
}
