package com.quanerex.android.flox.utils

import android.os.Bundle
import android.os.Parcel

/**
 * Measures how many bytes a bundle takes once parcelled, as the system does when it saves state.
 */
object BundleSizeCalculator {

    @JvmStatic
    fun calculate(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeBundle(bundle)
            parcel.dataSize()
        } finally {
            parcel.recycle()
        }
    }
}
