/*
 * Describes the /webkit/rendered event as an APP track whose single entry holds the rendered page
 * URL.
 */
package com.quanerex.android.mlwebkit.page.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks page opening in /webkit/rendered.
 *
 * @property url WebView URL that was rendered
 */
internal class RenderedPath(
    private val url: String?
) : MeliDataPath(
    path = "/webkit/rendered",
    type = TrackType.APP
) {
    /**
     * A null URL goes through toTrackValue before redaction, so the entry always has a "url" key.
     */
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "url" to url.toTrackValue().redactSensitiveParams()
        )
    )
}
