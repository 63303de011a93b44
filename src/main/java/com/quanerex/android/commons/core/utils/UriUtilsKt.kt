package com.quanerex.android.commons.core.utils

import android.net.Uri

/**
 * Returns the URI scheme, authority and path, but not the query params (anything after the character "?")
 */
fun uriToString(uri: Uri?): String {
    if (uri == null) return "null"
    val authority = uri.authority
    val scheme = uri.scheme
    return if (authority != null && authority.isNotBlank() && scheme != null) {
        scheme + "://" + uri.encodedAuthority + (uri.encodedPath ?: "")
    } else {
        uri.toString()
    }
}
