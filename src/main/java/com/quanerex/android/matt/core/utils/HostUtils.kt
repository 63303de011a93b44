package com.quanerex.android.matt.core.utils

/**
 * Referrer hosts whose traffic counts as organic (InboundTrafficTracker compares the referrer's host
 * without a leading "www.").
 */
object HostUtils {

    // GUESS: no caller lists them; the common search engines, whose visits are organic traffic.
    @JvmField
    val trustedHosts: HashSet<String> = hashSetOf(
        "google.com",
        "bing.com",
        "yahoo.com",
        "duckduckgo.com",
        "com.google.android.googlequicksearchbox",
    )
}
