package com.quanerex.android.navigation_manager.core.model

import android.net.Uri

/**
 * Whether the deep link's host is a webview host (its host contains "webview"), the test
 * NavigationConfigurator applies to the configured deep links.
 */
fun Uri.isWebviewHost(): Boolean = host?.contains("webview") ?: false
