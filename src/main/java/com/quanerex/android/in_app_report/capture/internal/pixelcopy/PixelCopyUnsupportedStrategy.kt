/*
 * Used where PixelCopy cannot be used. It returns a ScreenshotResult that has already failed, so
 * callers get the error without any capture being tried.
 */
package com.quanerex.android.in_app_report.capture.internal.pixelcopy

import android.app.Activity
import com.quanerex.android.in_app_report.capture.internal.MakeScreenshotFailed
import com.quanerex.android.in_app_report.capture.internal.ScreenshotResult

internal class PixelCopyUnsupportedStrategy : PixelCopyFactory {

    override fun createCapture(activity: Activity): ScreenshotResult {
        val error = MakeScreenshotFailed("PixelCopy not supported on this API version")
        return ScreenshotResult().apply { fail(error) }
    }
}
