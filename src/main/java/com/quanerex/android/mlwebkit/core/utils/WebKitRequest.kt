/*
 * Pairs a URL with its header entries, which default to an empty map.
 */
package com.quanerex.android.mlwebkit.core.utils

data class WebKitRequest(
    val url: String,
    val headers: Map<String, String> = hashMapOf(),
) {
    override fun toString() = "WebKitRequest(url=$url, headers=$headers)"
}
