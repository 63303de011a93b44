package com.quanerex.android.scannerscreen.model.fallback

/**
 * Model class that contains the decoded data from the fallback feature.
 *
 * @param payload The decoded payload, or null if none.
 * @param pattern The detected pattern type, or null if none.
 * @param status The detection status, or null if none.
 * */
internal data class FallbackDecodeModel(
    val payload: String?,
    val pattern: String?,
    val status: Int?
)
