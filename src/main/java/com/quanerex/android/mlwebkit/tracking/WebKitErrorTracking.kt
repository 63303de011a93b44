package com.quanerex.android.mlwebkit.tracking

import android.content.Context
import android.net.Uri

import androidx.webkit.WebViewCompat

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mlwebkit.webkitcomponent.utils.WebKitUtils

internal class WebKitErrorTracking(
    private val errorTracking: TrackingHelper2,
    private val webViewInfoDescriptor: WebKitUtils,
) {

    /**
     * This function will be responsible for tracking any error coming from trying to load the URL
     * into the WebKit component.
     *
     * @param[context] Context
     * @param[url] Url to load into the WebView
     * @param[e] Exception to be tracked according to the corresponding landing case.
     */
    fun trackLoadError(context: Context, url: Uri?, e: RuntimeException) {
        val tracks = HashMap<String, Any>()
        // A null url is stored as placeholder text, because the map does not accept null values.
        tracks["url"] = url?.toString() ?: "Url not available"

        tracks["is_web_view_available"] =
            WebViewCompat.getCurrentWebViewPackage(context) != null

        // Uses placeholder text when no WebView package or no versionName is reported.
        tracks["web_view_version"] = WebViewCompat.getCurrentWebViewPackage(context)?.versionName
            ?: "WebView version not available"

        // e is attached as the cause, so its stack trace is sent along with the report.
        CrashReporter.reportWithContext(
            tracks, TrackableException("Error loading WebKitLanding Layout", e)
        )
    }

    companion object
}
