/*
 * Builds a friction event reported under the fixed track path /friction, with the caller's id,
 * path, style, attribution and extra info as payload; qr_data is reported as the only masked key.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

open class FrictionTrack2(
    private val id: String,
    private val path2: String,
    private val message: String?,
    private val style: String,
    private val extraInfo: Map<String, Any?>,
    private val attributableTo: String,
) : EventTrackData(
    path = "/friction",
) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            put("id", id)
            // The caller's path2 goes under the key path here, apart from the /friction track
            // path.
            put("path", path2)
            // A null message is left out, since the payload map only holds non-null values.
            if (message != null) {
                put("message", message)
            }
            put("style", style)
            put("extra_info", extraInfo)
            put("attributable_to", attributableTo)
        }

    override fun getMaskedKeys(): List<String> = listOf("qr_data")

    companion object FrictionTrackCompanion
}
