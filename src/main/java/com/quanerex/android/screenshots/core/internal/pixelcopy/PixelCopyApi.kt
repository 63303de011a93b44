package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import com.quanerex.android.screenshots.core.Screenshot
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig

/**
 * Takes a screenshot of an activity's window with the platform's PixelCopy. A failure lets
 * [com.quanerex.android.screenshots.core.ScreenshotManager] try its fallback.
 */
interface PixelCopyApi {
    suspend fun takeScreenshot(activity: Activity, screenshotConfig: ScreenshotConfig): Result<Screenshot>
}
