/*
 * Names the two screen capture approaches, PixelCopy and Fallback, as sealed singletons.
 */
package com.quanerex.android.in_app_report.capture

internal sealed class CaptureApi {
    object PixelCopy : CaptureApi()
    object Fallback : CaptureApi()

    companion object
}
