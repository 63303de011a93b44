/*
 * Exposes three page-callable methods that forward JavaScript requests into the app, each running
 * its work in a coroutine on the weakly held scope, so a call does nothing once that scope has
 * been collected. hideLoader reports the loader as hidden to the client only while the remote flag
 * is on. reload asks the view to reload, and setHeight emits the new height on the observable's
 * flow.
 */
package com.quanerex.android.mlwebkit.core.js

import android.webkit.JavascriptInterface
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.clients.BridgeWebViewClient
import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.core.config.observable.WebHeightChangedEvent
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebkitJsSdkChannel(
    scope: CoroutineScope,
    private val webKitClient: BridgeWebViewClient,
    private val webkitObservable: ObservableHeightConfig,
    webKitView: WebKitView?
) {

    /**
     * Held weakly, so the bridge does not keep the view alive; each use is null-safe and is
     * skipped once the view is gone.
     */
    private val webKitView: WebKitView? by WeakDelegate(webKitView)
    private val scope: CoroutineScope? by WeakDelegate(scope)

    @JavascriptInterface
    fun hideLoader() {
        scope?.launch {
            // The flag defaults to false, so with no remote value the loader is never reported as
            // hidden.
            if (FeatureFlagChecker.isAsyncFeatureEnabled(WEBKIT_HIDE_LOADER_ENABLED, false)) {
                webKitClient.onLoaderHidden(
                    webKitView?.getWebviewInstance(),
                    webKitView?.getWebviewInstance()?.url,
                    true
                )
            }
        }
    }

    @JavascriptInterface
    fun reload() {
        scope?.launch {
            webKitView?.let { view -> view.execute { view.reloadWithTimeout(null, false) } }
        }
    }

    @JavascriptInterface
    fun setHeight(height: Float) {
        scope?.launch {
            // toInt drops the fraction toward zero, so 240.7 becomes 240.
            webkitObservable.mutableHeight.emit(WebHeightChangedEvent(height.toInt()))
        }
    }

    companion object {
        private const val WEBKIT_HIDE_LOADER_ENABLED = "is_webkit_sdk_hide_loader_enabled"
    }
}
