package com.quanerex.android.xprod.modules.webview.presentation.builder

import android.net.Uri

/**
 * Builds the path of a web view URL one segment at a time, in order.
 */
class UriBuilder {

    private val segments = ArrayList<String>()

    /** Adds the segment (without its slashes) at the end of the path. */
    fun append(segment: String): UriBuilder = apply {
        segment.trim('/').takeIf { it.isNotEmpty() }?.let { segments += it }
    }

    /** The path built so far, starting with a slash. */
    fun path(): String = segments.joinToString(separator = "/", prefix = "/")

    /** The base URL with the built path after its own path. */
    fun build(baseUrl: String): Uri {
        val builder = Uri.parse(baseUrl).buildUpon()
        segments.forEach { builder.appendPath(it) }
        return builder.build()
    }
}
