package com.quanerex.android.mlwebkit.page.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks usage in /webkit/usage.
 *
 * @property url WebView URL
 * @property queryParams List of query parameters in the URL
 * @property isConfigured Indicates if WebKit is configured
 * @property webViewVersion WebView version installed on the device
 */
internal class UsagePath(
    private val url: String?,
    private val queryParams: List<String>,
    private val isConfigured: Boolean,
    private val webViewVersion: String,
    private val isPrefetched: Boolean
) : MeliDataPath(
    path = "/webkit/usage",
    type = TrackType.APP
) {
    /**
     * "version_webkit" is fixed to "v2" for every event. The query params list is sent as given,
     * without the redaction applied to the URL.
     */
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "version_webkit" to "v2",
            "is_configured" to isConfigured,
            "query_params" to queryParams,
            "url" to url.toTrackValue().redactSensitiveParams(),
            "version_webview" to webViewVersion,
            "is_prefetched" to isPrefetched
        )
    )
}
