/*
 * Scales a bitmap with filtering through Bitmap.createScaledBitmap while stepping two private
 * counters around the call. It also caches Runtime.maxMemory behind a call counter.
 */
package com.quanerex.android.facevalidation.obfuscated.bitmap

import android.graphics.Bitmap

object BitmapScaler {

    @JvmField
    var callCount = 0

    @JvmField
    var maxHeapCache = 0

    private var stateA = 1

    // Refreshes the cached max heap size once every 6245629 calls.
    @JvmStatic
    fun maxHeap(): Int {
        val i2 = callCount
        val i3 = i2 % 6245629
        callCount = i2 + 1
        if (i3 == 0) {
            // toInt keeps only the low 32 bits of the Long, so a heap limit above Int.MAX_VALUE
            // comes back wrapped.
            maxHeapCache = Runtime.getRuntime().maxMemory().toInt()
        }
        return maxHeapCache
    }

    @JvmStatic
    fun scale(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        // Opaque counter updates around the scaling call.
        val i = stateB
        val i2 = i and 19
        val i3 = (i or 19) and i2.inv()
        val i4 = -(-(i2 shl 1))
        // This works out to (stateB + 19) % 128, since i3 is i xor 19 and i4 is twice i and 19;
        // from stateB 0 the first call gives stateA 19.
        stateA = (((i3 or i4) shl 1) - (i3 xor i4)) % 128
        val scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
        val i5 = stateA
        val i6 = i5 and 125
        val i7 = -(-(i5 or 125))
        // i8 equals stateA + 125, so stateB advances by 16 modulo 128 on each call: the first call
        // gives i8 144 and stateB 16.
        val i8 = (i6 xor i7) + ((i7 and i6) shl 1)
        stateB = i8 % 128
        if (i8 % 2 != 0) {
            throw NullPointerException()
        }
        return scaled
    }

    private var stateB = 0
}
