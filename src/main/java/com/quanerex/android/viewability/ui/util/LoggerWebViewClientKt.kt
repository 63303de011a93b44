/*
 * Breadcrumb module name and the exception text for a missing WebView.
 */
package com.quanerex.android.viewability.ui.util

internal const val SESSION_FINISH_LOG_MODULE_NAME = "OmidClient"
internal const val MISSING_WEBVIEW_EXCEPTION_DESCRIPTION = "No WebView installed"
