package com.quanerex.android.mlwebkit.page.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks page navigation in /webkit/navigation.
 *
 * @property url WebView URL where navigation occurred
 * @property isServerRedirect Indicates if it was a server-side redirect
 * @property navigationType Type of navigation
 */
internal class NavigationPath(
    private val url: String?,
    private val isServerRedirect: Boolean,
    private val navigationType: String
) : MeliDataPath(
    path = "/webkit/navigation",
    type = TrackType.APP
) {
    /**
     * The redirect flag and navigation type are sent unchanged. Only the URL goes through
     * toTrackValue and redaction, so a null URL still yields a "url" entry.
     */
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "is_server_redirect" to isServerRedirect,
            "navigation_type" to navigationType,
            "url" to url.toTrackValue().redactSensitiveParams()
        )
    )
}
