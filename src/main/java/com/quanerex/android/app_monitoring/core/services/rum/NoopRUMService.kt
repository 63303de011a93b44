/*
 * Ignores every RUM call and its arguments, and only writes an info-level Android log line that
 * names the method.
 */
package com.quanerex.android.app_monitoring.core.services.rum

import android.util.Log
import java.net.URL

class NoopRUMService : RUMService {
    override fun trackWebView(url: URL, module: String, tags: Map<String, Any?>?) {
        Log.i("NoopRUMService", "trackWebView()")
    }

    override fun addCustomAction(customAction: CustomAction) {
        Log.i("NoopRUMService", "addCustomAction()")
    }
}
