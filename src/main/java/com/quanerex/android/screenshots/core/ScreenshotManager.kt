package com.quanerex.android.screenshots.core

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import com.quanerex.android.screenshots.core.internal.MakeScreenshotFailed
import com.quanerex.android.screenshots.core.internal.compress.BitmapCompressor
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig
import com.quanerex.android.screenshots.core.internal.dispatchers.ScreenshotDispatcher
import com.quanerex.android.screenshots.core.internal.fallback.FallbackScreenshotApi
import com.quanerex.android.screenshots.core.internal.fallback.FallbackScreenshotHolder
import com.quanerex.android.screenshots.core.internal.pixelcopy.LegacyPixelCopyApi
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyApi
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyApiImpl
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyHandler

/**
 * Manager class that provides the entry point to take screenshots.
 *
 * @property apis The set of ScreenshotOrder this manager was created with.
 * @property pixelCopyApi Strategy used to take screenshots with the PixelCopy implementation
 * @property fallbackApi Holder of the strategy used to take screenshots when PixelCopy fails
 */
class ScreenshotManager(
    private val apis: Set<ScreenshotOrder>
) {

    // Below API 26 only the legacy implementation is used.
    private val pixelCopyApi: PixelCopyApi = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        LegacyPixelCopyApi()
    } else {
        PixelCopyApiImpl(BitmapCompressor(), PixelCopyHandler(), ScreenshotDispatcher())
    }

    /**
     * Built once per manager and reused by every takeScreenshot call.
     */
    private val fallbackApi: FallbackScreenshotHolder =
        FallbackScreenshotHolder(FallbackScreenshotApi(BitmapCompressor()))

    /**
     * Method to take screenshot of activity.
     * PixelCopy is tried first; if it fails, the fallback strategy is used.
     *
     * An error is returned if both have failed.
     *
     * @param activity [Activity] to take screenshot from
     * @param screenshotConfig [ScreenshotConfig] with useful configuration
     * @return Screenshot object wrapped into a result.
     */
    suspend fun takeScreenshot(activity: Activity, screenshotConfig: ScreenshotConfig): Result<Screenshot> {
        // A failed PixelCopy result is never returned; its error is replaced by the fallback
        // outcome.
        val pixelCopyResult = pixelCopyApi.takeScreenshot(activity, screenshotConfig)
        return if (pixelCopyResult.isFailure) {
            // Any Throwable from the fallback is turned into null, so callers get a failed Result
            // instead of an exception.
            val legacyBitmap = try {
                fallbackApi.strategy.takeScreenshot(activity, screenshotConfig)
            } catch (e: Throwable) {
                null
            }
            // A null bitmap counts as failure as well, reported as MakeScreenshotFailed.
            when (legacyBitmap) {
                is Bitmap -> Result.success(Screenshot(legacyBitmap))
                else -> Result.failure(MakeScreenshotFailed("All fallback strategies failed"))
            }
        } else {
            // On PixelCopy success the fallback is not run.
            pixelCopyResult
        }
    }

    /**
     * Creates a [ScreenshotManager] with the secondary and primary orders.
     */
    companion object {
        /**
         * Always includes both orders; the manager receives the set through builder.orders.
         */
        fun create(): ScreenshotManager {
            val setOrders = setOf(
                ScreenshotOrder.ScreenshotOrderSecondary,
                ScreenshotOrder.ScreenshotOrderPrimary
            )
            require(setOrders.isNotEmpty()) { "order set cannot be empty" }
            val builder = ScreenshotManagerBuilder()
            require(setOrders.isNotEmpty()) { "order set cannot be empty" }
            builder.orders = setOrders
            return ScreenshotManager(builder.orders)
        }
    }
}
