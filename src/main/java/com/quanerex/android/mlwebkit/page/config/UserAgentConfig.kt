package com.quanerex.android.mlwebkit.page.config

/**
 * Builds the user agent WebKit pages send, from the WebView's default one.
 */
interface UserAgentConfig {
    fun buildUserAgent(defaultUserAgent: String): String
}
