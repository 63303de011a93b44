/*
 * Captures a screenshot of the activity, stamps the capture time, uploads the image when capture
 * produced one, and returns the outcome as a Result. Any exception from capture or upload is
 * reported to a friction tracker with a derived status code, then returned as a failure instead of
 * being thrown.
 */
package com.quanerex.android.screenshots_manager.core.coordinator

import android.app.Activity
import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData
import com.quanerex.android.screenshots_manager.core.domain.usecase.UploadScreenshotUseCase
import kotlinx.coroutines.coroutineScope

internal class ScreenshotCapture(private val state: UploadScreenshotUseCase) {
    /**
     * Milliseconds timestamp of the latest capture that returned without throwing; zero before
     * any.
     */
    private var lastCaptureTime: Long = 0
    suspend fun execute(activity: Activity, data: ScreenshotCaptureData): Result<Unit> = coroutineScope {
        try {
            val screenshot = captureScreenshot(activity, data)

            // CRITICAL SUCCESS: The screen has been captured.
            lastCaptureTime = System.currentTimeMillis()

            // NON-CRITICAL FLOW: If it's successful (meaning it's not null),
            // we proceed to upload the screenshot to the backend.
            screenshot?.let {
                // A null screenshot skips the upload but is still reported as success.
                val dto = data.toDto(activity, it)
                state.uploadScreenshot(dto)
            }

            Result.success(Unit)

        } catch (e: Exception) {
            // ERROR RECOVERY WITH DETAILED TRACKING
            val errorCode = when (e) {
                is retrofit2.HttpException -> e.code()
                is com.quanerex.android.screenshots_manager.core.exception.BackendException -> e.statusCode
                else -> 0
            }

            // The reason is the HTTP or backend status code, for example 503 from an
            // HttpException; any other exception reports 0.
            com.quanerex.android.screenshots_manager.core.track.FrictionTracker(
                tracker = com.quanerex.android.screenshots_manager.core.track.MelidataTracker()
            ).trackFrictionError(
                reason = errorCode,
                errorMessage = e.localizedMessage ?: "",
                data = data
            )

            Result.failure(e)
        }
    }
}
