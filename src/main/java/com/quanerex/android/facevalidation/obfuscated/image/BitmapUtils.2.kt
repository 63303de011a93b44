/*
 * Copies a bitmap's pixels into a row-major IntArray and caches the runtime's max memory, reading
 * it again only on selected calls. Both functions move private counters kept in this object.
 */
package com.quanerex.android.facevalidation.obfuscated.image

import android.graphics.Bitmap
import com.facetec.sdk.C

object BitmapUtils {

    /** Copies every pixel of the bitmap into a new array. */
    @JvmStatic
    fun toPixelArray(bmp: Bitmap): IntArray {
        val state = callState
        pixelState = C.c(state xor 0x35, (-(-((state and 0x35) shl 1))).inv(), 1, 128)
        val width = bmp.width
        // Sized height times width; with stride equal to the width, row y starts at index y *
        // width.
        val pixels = IntArray(bmp.height * width)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        callState = (pixelState + 51) % 128
        return pixels
    }

    private var pixelState = 0
    private var callState = 1
    @JvmField
    var maxMemoryCache: Int = 0
    @JvmField
    var maxMemoryCallCount: Int = 0

    /** Returns the runtime's max memory, refreshed only once every 6560797 calls. */
    @JvmStatic
    fun maxMemory(): Int {
        val count = maxMemoryCallCount
        // As with the uptime cache, call 0 and every 6560797th call after it read the runtime; the
        // rest return maxMemoryCache.
        val remainder = count % 6560797
        maxMemoryCallCount = count + 1
        if (remainder != 0) {
            return maxMemoryCache
        }
        // toInt keeps only the low 32 bits of the byte count.
        maxMemoryCache = Runtime.getRuntime().maxMemory().toInt()
        return maxMemoryCache
    }
}
