/*
 * Compresses a captured screenshot's bitmap, recycles the bitmap, and returns the bytes with their
 * dimensions and size figures. The only return path is Result.success, with log lines along the
 * way.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.infra

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.screenshots.core.Screenshot

internal fun ScreenshotOptimizer.compressCapture(screenshot: Screenshot): Result<ScreenshotOptimizer.CapturedImage> {
    val bitmap = screenshot.bitmap

    Log.d("ScreenshotOptimizer", "✅ Captured via fury_screenshots-android (MEDIUM quality): ${bitmap.width}x${bitmap.height}")
    val byteArray = compressBitmap(bitmap)
    val width = bitmap.width
    val height = bitmap.height
    // Width and height are read first because the bitmap must not be touched once recycled, and
    // the screenshot's own bitmap is unusable after this call.
    bitmap.recycle()

    // Integer division floors the size: 2,560 bytes gives 2 KB, and anything under 1,024 bytes
    // gives 0, so the Base64 estimate is also 0.
    val originalSizeKB = byteArray.size / 1024
    // Base64 encoding grows the payload by roughly a third
    val estimatedKB =
        (originalSizeKB * 1.33).toInt()

    Log.d(
        "ScreenshotOptimizer",
        "✅ Screenshot compressed: ${width}x${height}, " +
            "${originalSizeKB}KB (${estimatedKB}KB after Base64)"
    )
    return Result.success(
        ScreenshotOptimizer.CapturedImage(
            bytes = byteArray,
            width = width,
            height = height,
            originalSizeKB = originalSizeKB,
            base64SizeKB = estimatedKB
        )
    )
}
