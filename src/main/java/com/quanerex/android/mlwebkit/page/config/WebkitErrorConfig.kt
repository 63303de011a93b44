package com.quanerex.android.mlwebkit.page.config

/**
 * How a WebKit page handles and shows its errors: [isEnabled] turns on the page's error handling
 * (error screens through the error handler, performance tracing of failures),
 * [isDeveloperModeActive] adds the technical details to the error screen, and [loggingEnabled]
 * turns on the page's logger.
 */
data class WebkitErrorConfig(
    val isEnabled: Boolean = false,
    val isDeveloperModeActive: Boolean = false,
    val loggingEnabled: Boolean = false,
)
