/*
 * Captures a compressed screenshot of the current Activity, encodes it as Base64 and saves it
 * through a constructor-supplied storer so a later action can read it back. execute checks that
 * the client's context is an Activity, then captureScreenshot asks ScreenshotOptimizer for the
 * image. It builds ScreenshotData with size figures and hands it to contextStorer before returning
 * it. The storer and encoder default to Stores.stores and Android Base64 without line breaks.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context

import android.app.Activity
import android.util.Base64
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.CaptureContextResult
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.mobileactions.infra.ScreenshotOptimizer
import com.quanerex.android.maxwell_integrations.components.mobileactions.infra.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class CaptureContextAction(
    private val screenshotOptimizer: ScreenshotOptimizer = ScreenshotOptimizer(),
    private val contextStorer: (StoredContext) -> Unit = { storedContext ->
        Stores.stores.updateContext(storedContext)
    },
    private val base64Encoder: (ByteArray) -> String = { bytes ->
        Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
) : Action<CaptureContextResult> {

    // Exceptions thrown inside, including one from contextStorer, are caught by runCatching and
    // become a failed Result. Expected problems instead come back as a successful Result holding
    // success=false.
    override suspend fun execute(client: ActionClient): Result<CaptureContextResult> = runCatching {
        val context = client.context
        // optimize takes an Activity, so a safe cast is used; any other Context type, or null,
        // gives null here.
        val activity = context as? Activity

        if (activity == null) {
            Log.w(LOG_TAG, "Context is not an Activity, cannot capture screenshot")
            // This returns from the runCatching lambda only, so the outcome is a successful Result
            // with success=false, not a thrown failure.
            return@runCatching CaptureContextResult(
                success = false,
                screenshot = null,
                error = "Context is not an Activity"
            )
        }

        captureScreenshot(activity)
    }

    private suspend fun captureScreenshot(activity: Activity): CaptureContextResult {
        // optimize reports its failures through a Result, so they are handled by fold below rather
        // than by runCatching.
        val screenshotResult = screenshotOptimizer.optimize(activity)

        // On success the bytes are Base64-encoded without line wraps, and a ratio is derived. For
        // example, 1000x500 gives a raw size of 1000*500*4/1024 = 1953 KB by integer division, and
        // a 195 KB Base64 size gives (1 - 195/1953)*100 = 90.01, truncated to 90. The context is
        // stored before the result is built, so a throwing storer fails the whole action.
        return screenshotResult.fold(
            onSuccess = { screenshot ->
                Log.d(
                    LOG_TAG,
                    "Screenshot captured for LLM: ${screenshot.width}x${screenshot.height}, " +
                    "${screenshot.originalSizeKb}KB (${screenshot.base64SizeKb}KB after Base64)"
                )

                val base64WithoutWrapping = base64Encoder(screenshot.bytes)
                // Percentage saved compared to the raw 4-bytes-per-pixel bitmap size
                val compressionRatio = ((1 - (screenshot.base64SizeKb.toFloat() /
                    (screenshot.width * screenshot.height * 4 / 1024))) * 100).toInt()

                val screenshotData = ScreenshotData(
                    base64 = base64WithoutWrapping,
                    width = screenshot.width,
                    height = screenshot.height,
                    originalSizeKb = screenshot.originalSizeKb,
                    base64SizeKb = screenshot.base64SizeKb,
                    compressionRatio = compressionRatio
                )

                val storedContext = StoredContext(screenshotData)

                contextStorer(storedContext)
                Log.d(LOG_TAG, "Context stored in memory successfully")

                CaptureContextResult(
                    success = true,
                    screenshot = screenshotData,
                    error = null
                )
            },
            onFailure = { error ->
                Log.e(LOG_TAG, "Failed to capture screenshot", error)
                CaptureContextResult(
                    success = false,
                    screenshot = null,
                    error = error.message ?: "Unknown error"
                )
            }
        )
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        private const val LOG_TAG = "CaptureContextAction"
    }
}
