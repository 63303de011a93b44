/*
 * Captures screenshots of the host activity and logs the outcome.
 */
package com.quanerex.android.congrats.presentation.ui

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData
import com.quanerex.android.screenshots_manager.core.coordinator.ScreenshotCapture

internal suspend fun FeedbackScreenFragment.takeScreenshots(
    screenshotData: ScreenshotCaptureData?
) {
    // The non-null assertion throws NullPointerException when screenshotData is null, so callers
    // must pass a value.
    val result =
        ScreenshotCapture().capture(requireActivity(), screenshotData!!)
    // Success is logged at info level and failure at debug level.
    if (result.isSuccess) {
        Log.i(this)
    }
    result.exceptionOrNull()?.let {
        Log.d(this)
    }
}
