package com.quanerex.android.mlwebkit.page.tracker.melidata.paths

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataPath

/**
 * Tracks errors in /webkit/error.
 *
 * @property url WebView URL where the error occurred
 * @property errorCode Error code
 * @property statusCode HTTP status code
 * @property description Error description
 */
internal class ErrorPath(
    private val url: String?,
    private val errorCode: String?,
    private val statusCode: Int?,
    private val description: String?
) : MeliDataPath(
    path = "/webkit/error",
    type = TrackType.APP
) {
    /**
     * Only the URL is redacted; error code and description are sent as given. Every key is always
     * present, with null fields passed through toTrackValue.
     */
    override fun buildTrackData(): List<Map<String, Any?>> = listOf(
        mapOf(
            "url" to url.toTrackValue().redactSensitiveParams(),
            "status_code" to statusCode.toTrackValue(),
            "error_code" to errorCode.toTrackValue(),
            "description" to description.toTrackValue()
        )
    )
}
