/*
 * Holds a host and a path pattern and lazily compiles them into one regex: host followed by path,
 * or only whichever of the two is present. The registry tests it against a URL's path, host, or
 * host plus path, to match that choice.
 */
package com.quanerex.android.mlwebkit.page.config

import java.util.regex.Pattern

class UrlMatcher(
    val host: String?,
    val path: String,
    scheme: String? = null
) {
    internal val pattern: Pattern? by lazy {
        if (host.isNullOrEmpty()) {
            Pattern.compile(wildcardToRegex(path))
        } else if (path.isNotEmpty()) {
            Pattern.compile("${wildcardToRegex(host)}${wildcardToRegex(path)}")
        } else {
            Pattern.compile("${wildcardToRegex(host)}")
        }
    }

    companion object {
        // A trailing "*" wildcard becomes a regex ".*", everything else is read as a regex
        @JvmStatic
        fun wildcardToRegex(wildcard: String): String {
            return if (wildcard.contains("*")) {
                // The test is for any star, but only a trailing one is removed, so "a*b" becomes
                // "a*b.*" and its inner star stays a regex quantifier.
                wildcard.removeSuffix("*") + ".*"
            } else {
                wildcard
            }
        }
    }
}
