/*
 * Prepares WebView for the current process during app configuration. On API 28 and above, a
 * secondary process gets its own WebView data directory suffix. When a remote flag is on, the
 * WebView factory is warmed up on an IO coroutine. Failures are caught, so they do not propagate
 * out of configure.
 */
package com.quanerex.android.mlwebkit.configurator

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Sets up the WebView data directory.
 *
 */

class WebViewConfigurator : Configurable {

    /**
     * Configures the WebView.
     *
     * @param context The application context.
     */
    override fun configure(context: Context) {
        try {
            with(context) {
                // Empty for API < 28
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = Application.getProcessName()
                    val packageName = applicationInfo.packageName
                    // The main process is named after the package, so only other processes get a
                    // suffix; for example, process com.app:web in package com.app uses suffix
                    // com.app:web. Android requires this call before any WebView is used in the
                    // process.
                    if (processName.length > 0 && packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                val defaultDispatcher = Dispatchers.IO

                if (FeatureFlagChecker.isFeatureEnabled(
                        "is_webkit_preload_webviewfactory_enabled",
                        false
                    )
                ) {
                    // Preloads the WebView factory by requesting the default user agent
                    CoroutineScope(defaultDispatcher).launch {
                        try {
                            // Executed on IO thread
                            withTimeout(5000L) {
                                // Getting the default user agent loads the WebView provider, so
                                // later WebViews start faster; the returned value is discarded.
                                WebSettings.getDefaultUserAgent(this@with)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Initialization failed, not record
        }
    }
}
