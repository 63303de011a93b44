/*
 * Captures the current activity as an optimized screenshot, Base64-encodes it and records its size
 * figures. The result is stored in the shared ContextStorage.reference as a StoredContext, and a
 * CaptureContextResult is returned. execute only checks that the client context is an Activity,
 * then hands off to captureScreenshot. Errors from the optimizer become a result carrying the
 * error message, not a failed Result. RetrieveContextMobileActions reads this stored value.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import android.app.Activity
import android.util.Base64
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.CaptureContextResult
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.screenshot.ScreenshotOptimizer
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ContextStorage
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 *
 * Action for capturing an optimized screenshot of the current activity
 * and keeping it in memory
 *
 *
 *  ================================== *
 *
 *
 * Acción para capturar un screenshot optimizado de la actividad actual
 * y guardarlo en memoria
 */
class CaptureContextMobileActions : Action<CaptureContextResult> {

    /**
     * One optimizer per action instance, reused across every capture this instance makes.
     */
    private val screenshotOptimizer = ScreenshotOptimizer()

    /**
     * A non-Activity context still gives a successful Result, with screenshotCaptured false. Only
     * exceptions thrown inside this block turn into a failed Result.
     */
    override suspend fun execute(client: ActionClient): Result<CaptureContextResult> = runCatching {
        // The safe cast yields null for any Context that is not an Activity, so no
        // ClassCastException is thrown here.
        val activity = client.context as? Activity
        if (activity == null) {
            Log.infoMessage(TAG, "Context is not an Activity")
            return@runCatching CaptureContextResult(
                screenshotCaptured = false,
                screenshotData = null,
                error = "Context is not an Activity"
            )
        }

        // Capture optimized screenshot
        // Capturar screenshot optimizado
        captureScreenshot(activity)
    }

    /**
     * On success, any context already in ContextStorage is replaced. compressionRatio compares the
     * estimated Base64 size with a raw size of 4 bytes per pixel; pixelSizeKB uses integer
     * division. Example: 1080x2400 gives 10,368,000 / 1024 = 10125 KB, and an estimate of 300 KB
     * gives (1 - 300/10125) * 100 = 97.03, truncated to 97. On failure, a null exception message
     * becomes "Unknown error".
     */
    suspend fun captureScreenshot(activity: Activity): CaptureContextResult =
        screenshotOptimizer.captureAndOptimize(activity).fold(
            onSuccess = { optimizedScreenshot ->
                Log.debug("$TAG: Screenshot optimized, width: ${optimizedScreenshot.width}")

                val base64Data = Base64.encodeToString(optimizedScreenshot.data, Base64.NO_WRAP)
                val estimatedBase64SizeKB = optimizedScreenshot.estimatedBase64SizeKB

                // Calculate compression ratio
                // Calcular ratio de compresión
                val pixelSizeKB = (optimizedScreenshot.width * optimizedScreenshot.height * 4) / 1024
                val compressionRatio = ((1f - estimatedBase64SizeKB.toFloat() / pixelSizeKB) * 100).toInt()

                val screenshotData = ScreenshotData(
                    base64 = base64Data,
                    width = optimizedScreenshot.width,
                    height = optimizedScreenshot.height,
                    sizeKB = optimizedScreenshot.sizeKB,
                    estimatedBase64SizeKB = estimatedBase64SizeKB,
                    compressionRatio = compressionRatio
                )

                ContextStorage.reference.set(
                    StoredContext(
                        screenshotData = screenshotData
                    )
                )

                Log.debug("$TAG: Context captured successfully")

                CaptureContextResult(screenshotCaptured = true, screenshotData = screenshotData, error = null)
            },
            onFailure = { error ->
                Log.error("$TAG: $error")
                val errorMsg = error.message ?: "Unknown error"
                CaptureContextResult(screenshotCaptured = false, screenshotData = null, error = errorMsg)
            }
        )

    /**
     * Both context actions return Disabled as their loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object {
        /**
         * Prefix used in every log line of this action.
         */
        private const val TAG = "CaptureContextMobileActions"
    }
}
