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
            val bitmap2: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            val seedValue = seed
            mixed = C.y(seedValue and 124, seedValue or 124, 1, 128)
            return bitmap2
        }
    }
}
