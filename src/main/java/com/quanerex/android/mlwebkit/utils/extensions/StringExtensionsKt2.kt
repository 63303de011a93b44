package com.quanerex.android.mlwebkit.utils.extensions

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

internal val SENSITIVE_KEYS = listOf("session_id", "APP_TOKEN")

internal fun String.isHexColor(): Boolean =
    Pattern.compile("^([a-fA-F0-9]{6}|[a-fA-F0-9]{8})$").matcher(this).matches()

internal fun String?.valueOrDefault(): String =
    if (this.isNullOrBlank()) "not_value" else this

/**
 * This method hides sensitive parameters (like token or session id) from the URL's query params.
 */
internal fun String.redactSensitiveParams(): String {
    var url = this
    try {
        // The returned URL stays decoded; on malformed escapes the raw string is scanned instead.
        url = URLDecoder.decode(url, StandardCharsets.UTF_8.name())
    } catch (_: IllegalArgumentException) {
        // Keeps the undecoded value
    }
    for (key in SENSITIVE_KEYS) {
        // Case-insensitive, e.g. session_id=abc&x=1 becomes session_id=****&x=1.
        val regex = Regex("(?i)(${Regex.escape(key)}=)([^&\\s]+)")
        url = regex.replace(url) { "${it.groupValues[1]}****" }
    }
    return url
}
