package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.view.PixelCopy
import androidx.annotation.RequiresApi
import com.quanerex.android.screenshots.core.Screenshot
import com.quanerex.android.screenshots.core.internal.MakeScreenshotFailed
import com.quanerex.android.screenshots.core.internal.compress.BitmapCompressor
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig
import com.quanerex.android.screenshots.core.internal.dispatchers.ScreenshotDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Copies the activity's window into a bitmap with PixelCopy (API 26+) and compresses it with the
 * configured level.
 */
@RequiresApi(Build.VERSION_CODES.O)
class PixelCopyApiImpl(
    private val bitmapCompressor: BitmapCompressor,
    private val pixelCopyHandler: PixelCopyHandler,
    private val dispatcher: ScreenshotDispatcher
) : PixelCopyApi {

    override suspend fun takeScreenshot(activity: Activity, screenshotConfig: ScreenshotConfig): Result<Screenshot> {
        val copied = withContext(dispatcher.main) { copyWindow(activity) }
        return copied.mapCatching { bitmap ->
            withContext(dispatcher.background) {
                Screenshot(bitmapCompressor.compress(bitmap, screenshotConfig.compress))
            }
        }
    }

    private suspend fun copyWindow(activity: Activity): Result<Bitmap> {
        val window = activity.window
            ?: return Result.failure(MakeScreenshotFailed("Activity has no window"))
        val decorView = window.decorView
        if (decorView.width <= 0 || decorView.height <= 0) {
            return Result.failure(MakeScreenshotFailed("Window is not laid out"))
        }
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        return suspendCancellableCoroutine { continuation ->
            try {
                PixelCopy.request(window, bitmap, { copyResult ->
                    if (!continuation.isActive) {
                        bitmap.recycle()
                    } else if (copyResult == PixelCopy.SUCCESS) {
                        continuation.resume(Result.success(bitmap))
                    } else {
                        bitmap.recycle()
                        continuation.resume(Result.failure(MakeScreenshotFailed("PixelCopy failed with code $copyResult")))
                    }
                }, pixelCopyHandler.handler)
            } catch (e: IllegalArgumentException) {
                // Thrown when the window has no surface yet.
                bitmap.recycle()
                continuation.resume(Result.failure(e))
            }
        }
    }
}
