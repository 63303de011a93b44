package com.quanerex.android.mlwebkit.component.tracker.melidata.path

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks a url loaded by a component in /webkit/component/load_url.
 *
 * @property url the url given to the component
 * @property viewName the screen that hosts the component
 */
internal class LoadUrlPath(
    private val url: String,
    private val viewName: String
) : MeliDataPath(
    path = "/webkit/component/load_url",
    type = TrackType.APP
) {
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "url" to url.redactSensitiveParams(),
            "view_name" to viewName
        )
    )
}
