/*
 * Holds a captured video stream's format map, rotation, first presentation time and per-stream
 * metadata, reads typed fields from the format map with fallbacks, and exports everything as a
 * snake_case map.
 */
package com.quanerex.android.facevalidation.obfuscated.video

/**
 * Metadados técnicos do stream de vídeo capturado.
 */
data class FVVideoStreamMetadata(
    val format: Map<String, Any>,
    val rotation: Int,
    val firstPresentationTimeUs: Long,
    val streamMetadata: List<Map<String, Any>>
) {
    /**
     * A missing key or a value of another type, such as a Long width, yields "unknown" or 0
     * instead of throwing.
     */
    val mime: String get() = format["mime"] as? String ?: "unknown"
    val width: Int get() = format["width"] as? Int ?: 0
    val height: Int get() = format["height"] as? Int ?: 0
    val bitrate: Int get() = format["bitrate"] as? Int ?: 0
    val streamMetadataCount: Int get() = streamMetadata.size

    /**
     * The wall-clock timestamp is read on each call, so repeated calls return different maps.
     */
    fun toMap(): Map<String, Any> = mapOf(
        "format" to format,
        "rotation" to rotation,
        "first_presentation_time_us" to firstPresentationTimeUs,
        "stream_metadata" to streamMetadata,
        "wall_clock_timestamp" to System.currentTimeMillis()
    )
}
