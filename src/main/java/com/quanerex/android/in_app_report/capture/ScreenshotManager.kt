/*
 * Turns a set of CaptureApi choices into a list of capture functions, each taking an Activity and
 * returning a ScreenshotResult. PixelCopy uses a strategy picked once per manager by API level,
 * and Fallback goes through FallbackStrategyHolder. Both functions are built by getCaptureActions
 * but run only when a caller invokes them with an Activity.
 */
package com.quanerex.android.in_app_report.capture

import android.app.Activity
import android.os.Build
import com.quanerex.android.in_app_report.capture.internal.MakeScreenshotFailed
import com.quanerex.android.in_app_report.capture.internal.ScreenshotResultFactory
import com.quanerex.android.in_app_report.capture.internal.fallback.FallbackStrategyHolder
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyCaptureStrategy
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyFactory
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyUnsupportedStrategy

internal class ScreenshotManager(private val apis: Set<CaptureApi>) {

    // modules
    private val pixelCopyCapturer: PixelCopyFactory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PixelCopyCaptureStrategy()
    } else {
        PixelCopyUnsupportedStrategy()
    }
    private val fallbackCapturer = FallbackStrategyHolder()

    // Pre-build actions
    private fun getAction(capture: CaptureApi): CaptureAction = when (capture) {
        CaptureApi.Fallback -> {
            { activity ->
                // A capture that throws is treated as no bitmap.
                val bitmap = try {
                    fallbackCapturer.fallbackStrategy.captureScreenshot(activity)
                } catch (e: Exception) {
                    null
                }
                if (bitmap != null) {
                    ScreenshotResultFactory.succeed(Screenshot(bitmap = bitmap))
                } else {
                    ScreenshotResultFactory.fail(MakeScreenshotFailed("All fallback strategies failed"))
                }
            }
        }
        CaptureApi.PixelCopy -> { activity -> pixelCopyCapturer.makeScreenshot(activity) }
    }

    internal fun getCaptureActions() : List<CaptureAction> {
        // Keeps the iteration order of apis, so setOf(PixelCopy, Fallback) yields the PixelCopy
        // action first.
        return apis.map { getAction(it) }
    }
}

internal typealias CaptureAction = (Activity) -> ScreenshotResult
