package com.quanerex.android.mlwebkit.core.utils

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The remote feature flags that the core's WebKitView reads. Each is off unless the remote
 * configuration turns it on.
 */
object WebKitFeatureFlags {

    /** Pause the WebView while its screen is hidden, resume it when shown again. */
    val pauseWebViewFlag = Flag("is_webkit_pause_webview_enabled")

    /** Recreate the WebView and reload the page after its render process was lost. */
    val renderProcessGoneRecoveryFlag = Flag("is_webkit_render_process_gone_recovery_enabled")

    class Flag(
        val name: String,
        private val defaultValue: Boolean = false,
    ) {
        fun isEnabled(): Boolean = FeatureFlagChecker.isFeatureEnabled(name, defaultValue)
    }
}
