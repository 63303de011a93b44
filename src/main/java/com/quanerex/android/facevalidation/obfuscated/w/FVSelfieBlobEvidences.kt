/*
 * Bundles optional video-stage byte arrays with required metadata bytes and alert strings.
 */
package com.quanerex.android.facevalidation.obfuscated.w

/**
 * Only the three video byte arrays may be null.
 */
internal data class FVSelfieBlobEvidences(
    val preVideoData: ByteArray?,
    val videoData: ByteArray?,
    val postVideoData: ByteArray?,
    val metadata: ByteArray,
    val alerts: Array<String>,)
