/*
 * Holds one video stream's format map, rotation, start time and per-stream metadata, with typed
 * format lookups and a serializable map snapshot.
 */
package com.quanerex.android.facevalidation.obfuscated.j

internal data class FVVideoStreamMetadata(
        private val format: Map<String, Any?>,
        val rotation: Int,
        private val firstPresentationTimeUs: Long,
        private val streamMetadata: List<Map<String, Any?>>
) {
    /**
     * Each call stamps the current wall-clock milliseconds, so two calls on one instance give maps
     * that differ there.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
                "format" to format,
                "rotation" to rotation,
                "first_presentation_time_us" to firstPresentationTimeUs,
                "stream_metadata" to streamMetadata,
                "wall_clock_timestamp" to System.currentTimeMillis()
        )
    }

    val streamMetadataCount: Int get() = streamMetadata.size

    /**
     * A missing key or a value of another type falls back, e.g. a Long bitrate gives 0.
     */
    val mime: String get() = format["mime"] as? String ?: "unknown"
    val bitrate: Int get() = format["bitrate"] as? Int ?: 0
    val height: Int get() = format["height"] as? Int ?: 0
    val width: Int get() = format["width"] as? Int ?: 0
}
