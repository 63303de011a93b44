/*
 * Serves WebView resource requests through the WebViewAssetLoader while the activity is alive.
 * Behind a remote feature flag, it also takes over link clicks so that only authorized https links
 * are opened, as an intent started from the activity. Both intercept overloads share the same
 * guard and fallback, and returning null hands the request back to the WebView's default loading.
 */
package com.quanerex.android.pdfviewer.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.commons.core.utils.UrlValidator
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdfviewer.tracking.TrackerEvent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class PdfWebViewClient(@JvmField val activity: PDFViewerViewActivity,
                       @JvmField val assetLoader: WebViewAssetLoader) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                assetLoader.shouldInterceptRequest(request.url)
            } catch (exception: RuntimeException) {
                // Unpredictable error trying to intercept the request
                null
            }
        } else null
    }

    /**
     * This string-URL form of the callback uses the same guard and fallback, after first parsing
     * the URL into a Uri.
     */
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        return if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                assetLoader.shouldInterceptRequest(Uri.parse(url))
            } catch (exception: RuntimeException) {
                // Unpredictable error trying to intercept the request
                null
            }
        } else null
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // With the flag off (default false), the method returns false and the WebView loads the
        // link itself.
        if (FeatureFlagChecker.isFeatureEnabled("ccap_pdf_viewer_handle_hyperlink_enabled", false)) {
            val presenter = activity.presenter as PdfViewerPresenter
            if (presenter.isTrackingEnabled) {
                presenter.track(TrackerEvent.TAP_HYPERLINK, null)
            }
            val url = request.url.toString()
            // The failure callback does nothing, so a rejected link or a thrown error leaves the
            // page as it is.
            val onFailureCallback: (Throwable) -> Unit = { }
            val onSuccessCallback: (Intent) -> Unit = { intent -> activity.startActivity(intent) }
            runCatching {
                val uri = Uri.parse(url)
                // Only https links accepted by the URL validator are opened
                if ("https" != uri.normalizeScheme().scheme || !UrlValidator.isAuthorized(uri.toString())) {
                    throw IllegalStateException("link is not authorized")
                }
                val targetUri = J4.c(activity, uri)
                val intent = SafeIntent(activity)
                intent.data = targetUri
                onSuccessCallback(intent)
            }.exceptionOrNull()?.let { onFailureCallback(it) }
            // True tells the WebView the click was handled, whether or not an intent was started.
            return true
        }

        return false
    }
}
