package com.quanerex.android.mlwebkit.utils.capabilities.utils

import java.net.URLEncoder

/**
 * Turns capabilities into the text of the device capabilities cookie.
 */
object CapabilitiesUtils {

    private const val KEY_VALUE_SEPARATOR = ":"
    private const val ENTRY_SEPARATOR = "|"

    /**
     * Serializes the map as `key:value|` for every entry, keys and values URL-encoded, so that two
     * serialized maps can be appended one after the other. Returns null for an empty map.
     */
    fun serialize(capabilities: Map<String, Any>): String? {
        if (capabilities.isEmpty()) return null
        return capabilities.entries.joinToString(separator = "") { (key, value) ->
            encode(key) + KEY_VALUE_SEPARATOR + encode(value.toString()) + ENTRY_SEPARATOR
        }
    }

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
