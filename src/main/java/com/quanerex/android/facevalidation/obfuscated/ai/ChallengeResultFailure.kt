/*
 * Converts camera frames to JPEG bytes and keeps a cached reading of the runtime's total memory.
 * toJpegBytes chooses a path by the image format. YUV_420_888 frames are repacked by toYuvImage
 * into an NV21 YuvImage and compressed. JPEG frames are decoded to a bitmap, rotated by the
 * frame's rotation and recompressed. Any other format, or a proxy with no Image, yields null.
 * memoryBytes and cursor are shared mutable state that only readMemory uses.
 */
package com.quanerex.android.facevalidation.obfuscated.ai

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object ChallengeResultFailure {

    @JvmField
    var memoryBytes = 0
    @JvmField
    var cursor = 0

    // Refreshes the cached total memory only once every 7756057 calls
    @JvmStatic
    fun readMemory(): Int {
        // The test uses the count before the increment. The first call (previous 0) refreshes,
        // calls 2 to 7756057 return the cache, and call 7756058 refreshes again.
        val previous = cursor
        cursor += 1

        return if (0 != previous % 7756057) memoryBytes else {
            memoryBytes = Runtime.getRuntime().totalMemory().toInt()
            memoryBytes
        }
    }

    @JvmStatic
    fun toJpegBytes(imageProxy: ImageProxy, quality: Int): ByteArray? {
        val image = imageProxy.image ?: return null

        return when (image.format) {
            ImageFormat.YUV_420_888 -> {
                val yuvImage = image.toYuvImage()
                val jpegStream = ByteArrayOutputStream()
                // This branch always compresses the full frame at quality 100, so the quality
                // argument only affects the JPEG branch.
                yuvImage.compressToJpeg(
                    Rect(0, 0, yuvImage.width, yuvImage.height),
                    100,
                    jpegStream
                )
                jpegStream.toByteArray()
            }

            ImageFormat.JPEG -> {
                var bitmap = imageProxy.toBitmap()
                val rotation = imageProxy.imageInfo.rotationDegrees
                if (0 != rotation) {
                    bitmap = bitmap.rotate(rotation)
                }
                val jpegStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpegStream)
                // Only the byte stream is returned, so the bitmap is recycled here and must not be
                // used afterwards.
                bitmap.recycle()
                jpegStream.toByteArray()
            }

            else -> {

                null
            }
        }
    }

    @JvmStatic
    fun Image.toYuvImage(): YuvImage {
        val yBuffer: ByteBuffer = planes[0].buffer
        val uBuffer: ByteBuffer = planes[1].buffer
        val vBuffer: ByteBuffer = planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // Each get below advances its plane buffer's position, so the remaining sizes are read
        // first to size the array and set the offsets.
        val nv21 = ByteArray(ySize + uSize + vSize)

        // Copies the Y, V and U planes one after another into the NV21 buffer
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        return YuvImage(
            nv21,
            ImageFormat.NV21,
            this.width,
            this.height,
            null
        )
    }

}
