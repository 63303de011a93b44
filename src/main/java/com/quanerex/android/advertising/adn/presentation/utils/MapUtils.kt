package com.quanerex.android.advertising.adn.presentation.utils

object MapUtils {

    /**
     * Tries to get the value from the map and returning null when the empty value.
     */
    fun getNonEmptyValue(key: String, map: Map<String, String>) = run {
        // A missing key also yields null, so callers get either null or a non-empty string.
        map[key]?.takeIf { it.isNotEmpty() }
    }
}
