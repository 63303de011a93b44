/*
 * Holds startup settings that the builder lambda in WebKitPageStartup assigns through the var
 * fields.
 */
package com.quanerex.android.mlwebkit.configurator

import com.quanerex.android.mlwebkit.page.config.UserAgentConfig
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

/**
 * The val fields cannot be reassigned in a builder. On the shared default instance they therefore
 * keep null or empty defaults, and the user agent provider falls back to being built from appName.
 */
data class WebkitStartupConfig @Deprecated("This constructor will be removed, if you use this for testing use a mock instead.") constructor(
    var appScheme: String? = null,
    var platformId: String? = null,
    var appName: String? = null,
    val userAgentProvider: UserAgentConfig? = null,
    var externalSafeSchemes: List<String> = emptyList(),
    var allowedDomains: List<String> = emptyList(),
    val nativeActionList: List<PageNativeActionsApi> = emptyList(),
    val appTheme: String? = null,
    var appThemeProvider: (() -> String?)? = null,
    var restylingMigrationManagerProvider: (() -> Boolean)? = null
)
