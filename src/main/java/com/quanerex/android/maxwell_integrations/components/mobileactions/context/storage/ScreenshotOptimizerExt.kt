package com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.screenshots.core.Screenshot

/**
 * Compresses a captured screenshot and reports its size, including the estimated size
 * after Base64 encoding. The source bitmap is recycled once it has been compressed.
 */
@Suppress("unused")
private fun ScreenshotOptimizer.captureAndOptimize(
    screenshot: Screenshot
): Result<ScreenshotOptimizer.CapturedScreenshot> {
    val srcBitmap = screenshot.bitmap
    Log.d("ScreenshotOptimizer", "✅ Captured via fury_screenshots-android (MEDIUM quality): ${srcBitmap.width}x${srcBitmap.height}")

    val compressed = compressor(srcBitmap)
    // Width and height are read before recycle() so the bitmap is not used after it is freed.
    val finalWidth = srcBitmap.width
    val finalHeight = srcBitmap.height
    srcBitmap.recycle()

    // Integer division truncates, so a result under 1024 bytes reports 0 KB.
    val sizeKB = compressed.size / 1024
    // Base64 turns every 3 bytes into 4 characters, so the size grows by about a third. For
    // example, 300 KB becomes 399 KB.
    val estimatedBase64SizeKB = (sizeKB * 1.33).toInt()

    Log.d("ScreenshotOptimizer", "✅ Screenshot compressed: ${finalWidth}x${finalHeight}, ${sizeKB}KB (${estimatedBase64SizeKB}KB after Base64)")

    return Result.success(
        ScreenshotOptimizer.CapturedScreenshot(
            bytes = compressed,
            width = finalWidth,
            height = finalHeight,
            sizeKB = sizeKB,
            estimatedBase64SizeKB = estimatedBase64SizeKB
        )
    )
}
