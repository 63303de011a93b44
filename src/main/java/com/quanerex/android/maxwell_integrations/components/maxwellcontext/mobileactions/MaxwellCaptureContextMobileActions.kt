/*
 * Captures the current screen through ScreenshotOptimizer, Base64-encodes the bytes and sets them
 * into the shared ContextStorage.screenshotContext holder, where
 * MaxwellRetrieveContextMobileActions later reads and clears them. execute is the entry point from
 * an ActionClient and requires the client's context to be an Activity. captureScreenshot folds the
 * optimizer's Result into a CaptureContextResult, so a capture failure comes back as success=false
 * with a message rather than as an exception.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import android.app.Activity
import android.util.Base64
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.CaptureContextResult
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.screenshot.ScreenshotOptimizer
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ContextStorage
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ScreenshotContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Mobile Action to capture screenshot context.
 *
 * This action captures the current screen as a screenshot optimized for LLM consumption
 * and stores it in memory. The stored context can be retrieved using
 * [MaxwellRetrieveContextMobileActions].
 *
 * The action captures the screenshot from the current Activity context.
 */
class MaxwellCaptureContextMobileActions : Action {

    companion object {
        private const val TAG = "MaxwellCaptureContextMobileActions"
    }

    /**
     * Each action instance has its own optimizer, and captureFabScreenshot builds a new action per
     * call.
     */
    private val screenshotOptimizer = ScreenshotOptimizer()

    /**
     * Captures a screenshot from the given activity.
     * Stores the context in memory and returns the result.
     */
    suspend fun captureScreenshot(activity: Activity): CaptureContextResult {
        val result = screenshotOptimizer.capture(activity)
        // The stored compressionRatio is the percentage saved against an estimated raw size of
        // width*height*4 bytes, with integer division to KB; for example, a 1080x2400 capture with
        // base64SizeKb 200 gives a raw estimate of 10125 KB, a ratio of 200/10125 ≈ 0.0198, and a
        // stored value of 98.
        return result.fold(
            onSuccess = { data ->
                Log.d(TAG, "Screenshot captured for LLM: ${data.width}x${data.height}, ${data.sizeKb}KB (${data.base64SizeKb}KB after Base64)")

                // Convert bytes to base64 for ContextStorage
                val screenshotBase64 = Base64.encodeToString(data.bytes, Base64.NO_WRAP)

                val compressionRatio = data.base64SizeKb.toFloat() /
                        (data.width * data.height * 4 / 1024) // estimate uncompressed (4 bytes/pixel)

                // Store in memory using ContextStorage
                val screenshotData = ScreenshotData(
                    base64 = screenshotBase64,
                    width = data.width,
                    height = data.height,
                    sizeKb = data.sizeKb,
                    base64SizeKb = data.base64SizeKb,
                    compressionRatio = ((1 - compressionRatio) * 100).toInt()
                )

                ContextStorage.screenshotContext.set(
                    ScreenshotContext(screenshotData = screenshotData)
                )

                Log.d(TAG, "Context stored in memory successfully")

                CaptureContextResult(
                    success = true,
                    screenshotData = screenshotData,
                    error = null
                )
            },
            onFailure = { e ->
                Log.e(TAG, "Failed to capture screenshot", e)
                CaptureContextResult(
                    success = false,
                    screenshotData = null,
                    error = e.message ?: "Unknown error"
                )
            }
        )
    }

    override suspend fun execute(client: ActionClient): Result<CaptureContextResult> {
        return try {
            // A non-Activity context returns Result.success carrying success=false, so callers
            // must check the inner flag as well as the Result.
            val activity = client.context as? Activity
                ?: return Result.success(
                    CaptureContextResult(
                        success = false,
                        screenshotData = null,
                        error = "Context is not an Activity"
                    ).also {
                        Log.w(TAG, "Context is not an Activity, cannot capture screenshot")
                    }
                )

            Result.success(captureScreenshot(activity))
        } catch (e: Throwable) {
            // Exceptions thrown while building the result land here, because optimizer failures
            // are already folded into a CaptureContextResult.
            Result.failure(e)
        }
    }
}
