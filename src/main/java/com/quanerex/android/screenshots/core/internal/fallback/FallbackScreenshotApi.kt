package com.quanerex.android.screenshots.core.internal.fallback

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.quanerex.android.screenshots.core.internal.compress.BitmapCompressor
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes a screenshot by drawing the activity's view hierarchy into a bitmap, for when PixelCopy
 * is unavailable or fails. Surface views (maps, video) come out blank this way.
 */
class FallbackScreenshotApi(private val bitmapCompressor: BitmapCompressor) {

    /**
     * Returns the compressed bitmap, or null when the window isn't laid out yet.
     */
    suspend fun takeScreenshot(activity: Activity, screenshotConfig: ScreenshotConfig): Bitmap? {
        val bitmap = withContext(Dispatchers.Main) {
            val root = activity.window?.decorView?.rootView ?: return@withContext null
            if (root.width <= 0 || root.height <= 0) return@withContext null
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also {
                root.draw(Canvas(it))
            }
        } ?: return null
        return withContext(Dispatchers.Default) {
            bitmapCompressor.compress(bitmap, screenshotConfig.compress)
        }
    }
}
