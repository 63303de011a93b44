package com.quanerex.android.security.native_reauth.errors

import java.util.regex.Pattern

/**
 * Masks IP addresses in stack traces by replacing each match, port included, with "xxx.xxx.xxx.xxx".
 *
 * Supports:
 * - IPv4 with an optional port
 * - Bracketed IPv6 (full or compressed) followed by a port
 */
internal class IpAddressMasker {
    /**
     * Replaces every supported IP address in the given stack trace, together with its port when
     * present, by "xxx.xxx.xxx.xxx".
     *
     * @param stackTrace The stack trace string that may contain IP addresses
     * @return The stack trace with all supported IP addresses replaced by "xxx.xxx.xxx.xxx"
     */
    fun maskIpAddresses(stackTrace: String): String {
        val matcher = ipPattern.matcher(stackTrace)
        val result = StringBuffer(stackTrace.length)

        while (matcher.find()) {
            matcher.appendReplacement(result, "xxx.xxx.xxx.xxx")
        }
        matcher.appendTail(result)

        return result.toString()
    }

    companion object {

        /**
         * Regex pattern for detecting supported IP address formats.
         *
         * **IPv4 pattern:**
         * - `(?:\d{1,3}\.){3}\d{1,3}` - Four groups of 1-3 digits separated by dots
         * - `(?::\d{1,5})?` - Optional port of 1-5 digits
         *
         * **IPv6 pattern:** Bracketed IPv6 addresses with port
         * - `\[(?:[0-9a-fA-F]{0,4}:){2,7}[0-9a-fA-F]{0,4}]` - Bracketed IPv6 address
         * - `:\d{1,5}` - Mandatory port of 1-5 digits
         */
        private val ipPattern: Pattern = Pattern.compile(
            "\\b(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d{1,5})?|\\[(?:[0-9a-fA-F]{0,4}:){2,7}[0-9a-fA-F]{0,4}]:\\d{1,5}\\b"
        )
    }
}
