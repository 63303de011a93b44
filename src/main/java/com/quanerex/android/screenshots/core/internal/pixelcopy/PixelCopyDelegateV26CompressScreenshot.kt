/*
 * Compresses a captured screenshot on API 26+ by passing its bitmap and the config's compression
 * preset to the delegate's bitmap compressor, returning the compressor's bitmap.
 */
package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.graphics.Bitmap
import androidx.annotation.RequiresApi
import com.quanerex.android.screenshots.core.Screenshot
import com.quanerex.android.screenshots.core.internal.compress.BitmapCompressor
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig

@RequiresApi(26)
internal suspend fun PixelCopyDelegateV26.compressScreenshot(screenshot: Screenshot, config: ScreenshotConfig): Bitmap {
    return bitmapCompressor.compress(screenshot.bitmap, config.compress)
}
