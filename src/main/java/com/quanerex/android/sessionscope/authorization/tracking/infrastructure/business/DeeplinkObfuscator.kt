package com.quanerex.android.sessionscope.authorization.tracking.infrastructure.business

import android.net.Uri

object DeeplinkObfuscator {
    fun obfuscateUri(uri: Uri?): String? {
        if (uri == null) return null

        val scheme = uri.scheme
        val host = uri.host
        // A URI lacking scheme or host yields null, like a null URI.
        if (scheme.isNullOrEmpty() || host.isNullOrEmpty()) return null

        val path = uri.path ?: ""

        val fragment: String = uri.fragment?.let { fragment ->
            "#${fragment.obfuscateValue()}"
        }.orEmpty()

        // A repeated parameter gives one name=value pair per value.
        val query = uri.queryParameterNames
            .joinToString(separator = "&") { name ->
                uri.getQueryParameters(name).joinToString(separator = "&") { value -> "$name=${value.obfuscateValue()}" }
            }.let { rawParams ->
                if (rawParams.isNotEmpty()) "?$rawParams" else ""
            }

        return "$scheme://$host$path$query$fragment"
    }

    /**
     * Masks a single value the same way the deeplink's query values are masked.
     */
    fun obfuscate(value: String): String = value.obfuscateValue()

    // Masks the value, leaving only its edges visible
    private fun String.obfuscateValue() = when {
        // For example "abcdefgh" becomes "abc***fgh", "abcd" becomes "a***d", and "ab" becomes
        // "***".
        this.length > 6 -> "${this.take(3)}***${this.takeLast(3)}"
        this.length in 3..6 -> "${this.first()}***${this.last()}"
        else -> "***"
    }

}
