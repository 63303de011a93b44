/*
 * Splits a Cookie header on semicolons and maps each cookie's name to its whole trimmed entry.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.business

/**
 * Responsible for parsing the given cookie header into a map of cookie key - cookie string pair.
 */
class CookieHeaderParser {

    fun parseCookieHeader(cookieHeader: String): Map<String, String> {
        return cookieHeader
            .split(COOKIES_SPLITTER)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { cookieString ->
                val separatorIndex = cookieString.indexOf(COOKIE_KEY_VALUE_SEPARATOR)
                // An index above zero needs a non-empty name, so entries such as "=x" or "flag"
                // are dropped.
                if (separatorIndex > 0) {
                    val key = cookieString.substring(0, separatorIndex).trim()
                    // The value keeps the name, e.g. "a=1" gives "a" to "a=1"; with duplicates
                    // toMap keeps the last, so "a=1; a=2" yields "a=2".
                    key to cookieString
                } else {
                    null
                }
            }.toMap()
    }

    companion object {
        private const val COOKIES_SPLITTER = ";"
        private const val COOKIE_KEY_VALUE_SEPARATOR = '='
    }
}
