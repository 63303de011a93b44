/*
 * Reads a WebViewConfiguration serialized into an Intent's extras once, at construction, using the
 * typed getSerializable on API 33 and later and a cast below it.
 */
package com.quanerex.android.xprod.modules.webview.presentation.configuration

import android.content.Intent
import android.os.Build
import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

@Suppress("DEPRECATION")
internal class IntentConfigReader(val intent: Intent) {

    /**
     * Null when the intent has no extras bundle.
     */
    val configuration: WebViewConfiguration? = intent.getExtras()?.let { extras ->
        if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable(EXTRA_CONFIG_NAME, WebViewConfiguration::class.java)
        } else {
            // A missing extra, or one of another type, gives null instead of throwing.
            extras.getSerializable(EXTRA_CONFIG_NAME) as? WebViewConfiguration
        }
    }

    private companion object {
        const val EXTRA_CONFIG_NAME = "CONFIG_EXTRA"
    }
}
