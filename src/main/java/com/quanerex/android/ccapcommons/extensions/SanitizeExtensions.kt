package com.quanerex.android.ccapcommons.extensions

/**
 * Text made safe to send as a tracking value: every control character (line breaks, tabs, ...) is
 * replaced by [replacement], and the result is trimmed.
 */
fun String.sanitize(replacement: String): String =
    replace(Regex("\\p{Cntrl}+"), replacement).trim()
