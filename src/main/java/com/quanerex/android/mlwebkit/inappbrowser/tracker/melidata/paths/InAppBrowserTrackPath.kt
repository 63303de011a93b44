package com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks a url opened in the in-app browser in /webkit/in_app_browser.
 *
 * @property url the url to open (null when the deeplink had none)
 * @property features the in-app browser params the deeplink set
 */
internal class InAppBrowserTrackPath(
    private val url: String?,
    private val features: List<String>,
) : MeliDataPath(
    path = "/webkit/in_app_browser",
    type = TrackType.APP
) {
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "url" to url?.redactSensitiveParams(),
            "features" to features
        )
    )
}
