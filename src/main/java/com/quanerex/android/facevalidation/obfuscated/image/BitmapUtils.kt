/*
 * Provides static bitmap helpers for rotation and pixel extraction, and two sampled lookups of the
 * process uid and the runtime's maximum heap that return a cached value between refreshes. Both
 * lookups read a call counter, increment it, and refresh only when the old count is a multiple of
 * the period, so the first call always refreshes. rotate and toPixelArray also update private
 * companion state through methods of C whose results are not returned.
 */
package com.quanerex.android.facevalidation.obfuscated.image

import android.graphics.Bitmap
import android.graphics.Matrix
import com.facetec.sdk.C

public class BitmapUtils {
    public companion object {
        private var mixed: Int = 0
        @JvmField
        public var callCount: Int = 0
        @JvmField
        public var uid: Int = 0
        private var seed: Int = 1

        /** Returns the cached process uid, refreshing it every 5992325 calls. */
        @JvmStatic
        public fun getUid(): Int {
            val count = callCount
            // The first call (count 0) refreshes, and the next refresh happens on call 5992326.
            val i = count % 5992325
            callCount = count + 1
            if (i != 0) {
                return uid
            }
            uid = android.os.Process.myUid()
            return uid
        }

        @JvmStatic
        public fun rotate(bitmap: Bitmap, f: Float): Bitmap {
            val width: Int = bitmap.getWidth()
            val height: Int = bitmap.getHeight()
            val matrix: Matrix = Matrix()
            matrix.postRotate(f)
            // For angles that aren't multiples of 90 the output is the rotated bounding box, so
            // its size differs from the source.
            val bitmap2: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            val seedValue = seed
            mixed = C.y(seedValue and 124, seedValue or 124, 1, 128)
            return bitmap2
        }

        private var pixelState = 0
        private var callState = 1
        @JvmField
        public var maxMemoryCache: Int = 0
        @JvmField
        public var maxMemoryCallCount: Int = 0

        /** Copies every pixel of the bitmap into a new array. */
        @JvmStatic
        public fun toPixelArray(bmp: Bitmap): IntArray {
            val state = callState
            pixelState = C.c(state xor 0x35, (-(-((state and 0x35) shl 1))).inv(), 1, 128)
            val width = bmp.width
            // Pixels are stored row by row with stride width, so pixel (x, y) is at y * width + x.
            val pixels = IntArray(bmp.height * width)
            bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
            callState = (pixelState + 51) % 128
            return pixels
        }

        /** Returns the runtime's max memory, refreshed only once every 6560797 calls. */
        @JvmStatic
        public fun maxMemory(): Int {
            val count = maxMemoryCallCount
            val remainder = count % 6560797
            maxMemoryCallCount = count + 1
            if (remainder != 0) {
                return maxMemoryCache
            }
            // toInt keeps only the low 32 bits of the Long, so heaps above Int.MAX_VALUE bytes
            // wrap.
            maxMemoryCache = Runtime.getRuntime().maxMemory().toInt()
            return maxMemoryCache
        }
    }
}
