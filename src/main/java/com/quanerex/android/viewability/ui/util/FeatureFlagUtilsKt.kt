/*
 * Keys passed to FeatureFlagChecker: one trace key per namespace, plus the WebView warm-up and
 * WebView-installed checks.
 */
package com.quanerex.android.viewability.ui.util

internal const val VIEWABILITY_IS_ACTIVE_TRACE = "VIEWABILITY_IS_ACTIVE_TRACE"
internal const val VIEWABILITY_IS_ACTIVE_TRACE_ML = "VIEWABILITY_IS_ACTIVE_TRACE_ML"
internal const val VIEWABILITY_OMID_WEBVIEW_WARMUP_ENABLED = "viewability_omid_webview_warmup_enabled"
internal const val VALIDATE_WEBVIEW_INSTALLED_ENABLED = "is_validate_webview_installed_enabled"
