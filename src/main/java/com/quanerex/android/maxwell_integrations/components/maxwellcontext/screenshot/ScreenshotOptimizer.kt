/*
 * Captures an activity screenshot through ScreenshotManager with MEDIUM compression, then
 * re-encodes its bitmap as lossy WebP at quality 50 on the Default dispatcher. The encoded bytes
 * come back in OptimizedScreenshot with the bitmap's pixel dimensions, size in whole kilobytes and
 * a Base64 size estimate. A failed capture or a thrown exception is returned as Result.failure
 * instead of being thrown.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.screenshots.core.ScreenshotManager
import com.quanerex.android.screenshots.core.internal.configure.Compress
import com.quanerex.android.screenshots.core.internal.configure.ScreenshotConfig

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Straightforward screenshot optimizer using only Screenshots framework.
 */
class ScreenshotOptimizer {

    companion object {
        private const val TAG = "ScreenshotOptimizer"
        /**
         * Quality passed to Bitmap.compress, on its 0 to 100 scale where lower gives smaller
         * output.
         */
        private const val WEBP_QUALITY = 50
        /**
         * Base64 emits 4 characters for every 3 bytes, so encoded data is roughly 4/3 the raw
         * size.
         */
        private const val SIZE_KB_TO_BASE64_RATIO = 1.33
    }

    /**
     * Captures and optimizes a screenshot from the given activity.
     * Includes WebP compression, dimension tracking, size calculation, and Base64 estimation.
     * Returns the optimized screenshot data.
     */
    suspend fun captureAndOptimize(activity: Activity): Result<OptimizedScreenshot> {
        return try {
            Log.debug(TAG)

            // Step 1: Take fresh screenshot
            val screenshotManager = ScreenshotManager.create()
            val config = ScreenshotConfig(
                compress = Compress.MEDIUM
            )

            val screenshotResult = screenshotManager.takeScreenshot(activity, config)
            // The getOrElse lambda is inline, so this return leaves captureAndOptimize at once
            // with the capture's own exception.
            val screenshot = screenshotResult.getOrElse { exception ->
                Log.error(TAG)
                return Result.failure(exception)
            }

            // Step 2: Process the fresh bitmap
            withContext(Dispatchers.Default) {
                val bitmap = screenshot.bitmap
                val width = bitmap.width
                val height = bitmap.height

                Log.debug(TAG)

                // Compress to WebP
                val outputStream = ByteArrayOutputStream()
                // WEBP_LOSSY exists from API 30 (R) on; older releases only offer the deprecated
                // WEBP constant.
                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP_LOSSY
                } else {
                    @Suppress("DEPRECATION")
                    Bitmap.CompressFormat.WEBP
                }

                bitmap.compress(format, WEBP_QUALITY, outputStream)
                val optimizedData = outputStream.toByteArray()

                val resultWidth = width
                val resultHeight = height

                // Width and height were read before this, since a recycled bitmap must not be used
                // again.
                bitmap.recycle() // Clean up memory immediately

                // Integer division truncates: 150,000 bytes gives 146 KB, estimated as 146 * 1.33
                // = 194.18, kept as 194; under 1024 bytes gives 0.
                val sizeKB = optimizedData.size / 1024
                // Estimate the size once the data is Base64-encoded
                val estimatedBase64SizeKB = (sizeKB * SIZE_KB_TO_BASE64_RATIO).toInt()
                Log.debug(TAG)

                Result.success(
                    OptimizedScreenshot(
                        data = optimizedData,
                        width = resultWidth,
                        height = resultHeight,
                        sizeKB = sizeKB,
                        estimatedBase64SizeKB = estimatedBase64SizeKB
                    )
                )
            }
        } catch (exception: Exception) {
            // Exceptions from creating the manager, encoding or switching context are returned
            // here as a failure.
            Log.error(TAG)
            Result.failure(exception)
        }
    }

    /**
     * Equality and hashing look only at the encoded bytes, compared by content, and ignore
     * dimensions and sizes; ByteArray's own equals compares references.
     */
    data class OptimizedScreenshot(
        val data: ByteArray,
        val width: Int,
        val height: Int,
        val sizeKB: Int,
        val estimatedBase64SizeKB: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as OptimizedScreenshot

            return data.contentEquals(other.data)
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }
}
