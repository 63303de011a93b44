/*
 * Builds and reads URL query strings: two helpers append key=value pairs to a string, differing
 * only in the first separator, and a third reads a Uri's parameters into an insertion-ordered map.
 */
package com.quanerex.android.transferscheckout.commons.utils

import android.net.Uri

internal object QueryUtils {

    public fun appendQueryParams(uri: String, params: Map<String, String>): String {
        var result = uri
        if (params.isNotEmpty()) {
            for ((key, value) in params) {

                val encodeKey = encodeQueryParam(decodeQueryParam(key))
                val encodeValue = encodeQueryParam(decodeQueryParam(value))
                // Every pair, including the first, gets '&', so the uri should already contain a
                // query.
                result += "&$encodeKey=$encodeValue"
            }
        }

        return result
    }

    public fun buildQueryString(uri: String, params: Map<String, String>): String {
        var result = uri
        if (params.isNotEmpty()) {
            val firstKey = params.iterator().next().key
            for ((key, value) in params) {

                val encodeKey = encodeQueryParam(decodeQueryParam(key))
                val encodeValue = encodeQueryParam(decodeQueryParam(value))
                // Map keys are unique, so only the first entry gets '?'.
                val pending = if (firstKey == key) "?" else "&"
                result += "$pending$encodeKey=$encodeValue"
            }
        }

        return result
    }

    /**
     * A null uri yields an empty map.
     */
    public fun parseQueryParams(uri: Uri?): LinkedHashMap<String, String?> = uri
        ?.queryParameterNames
        ?.associateTo(LinkedHashMap()) {
            // For a repeated name, Android's getQueryParameter returns only its first value.
            it to encodeQueryParam(uri.getQueryParameter(it))
        }
        ?: LinkedHashMap()
}
