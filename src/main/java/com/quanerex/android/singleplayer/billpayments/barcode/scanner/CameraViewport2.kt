/*
 * Holds camera frame dimensions plus a viewport size that defaults to the full frame.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

data class CameraViewport(
    val cameraWidth: Int,
    val cameraHeight: Int,
    val viewPortWidth: Int = cameraWidth,
    val viewPortHeight: Int = cameraHeight,
)
