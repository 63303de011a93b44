package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import com.quanerex.android.screenshots.core.Screenshot
import com.quanerex.android.screenshots.core.internal.MakeScreenshotFailed
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig

/**
 * Used below API 26, where PixelCopy can't copy a window: every call fails, so the manager's
 * fallback (drawing the view hierarchy) takes the screenshot.
 */
class LegacyPixelCopyApi : PixelCopyApi {
    override suspend fun takeScreenshot(activity: Activity, screenshotConfig: ScreenshotConfig): Result<Screenshot> =
        Result.failure(MakeScreenshotFailed("PixelCopy of a window needs API 26"))
}
