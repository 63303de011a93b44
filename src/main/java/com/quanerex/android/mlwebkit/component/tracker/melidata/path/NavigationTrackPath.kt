package com.quanerex.android.mlwebkit.component.tracker.melidata.path

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks a navigation of a component in /webkit/component/navigation.
 *
 * @property deeplink the url or deeplink navigated to
 * @property isServerRedirection whether it was a server-side redirect
 * @property type how it was opened ("Not Handled" when it was not)
 * @property success false when opening it failed
 */
internal class NavigationTrackPath(
    private val deeplink: String,
    private val isServerRedirection: Boolean,
    type: String,
    private val success: Boolean,
) : MeliDataPath(
    path = "/webkit/component/navigation",
    type = TrackType.APP
) {
    private val navigationType: String = type

    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "deeplink" to deeplink.redactSensitiveParams(),
            "is_server_redirect" to isServerRedirection,
            "navigation_type" to navigationType,
            "success" to success
        )
    )
}
