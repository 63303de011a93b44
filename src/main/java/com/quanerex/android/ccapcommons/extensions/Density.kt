package com.quanerex.android.ccapcommons.extensions

import android.content.Context
import android.util.DisplayMetrics

/**
 * The screen density buckets; the name in lower case ("xhdpi") is what the x-density header sends.
 */
enum class Density {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI,
}

/**
 * The bucket of this context's screen: the smallest one whose dpi is at least the screen's
 * densityDpi (tvdpi falls in HDPI); screens above xxhdpi are XXXHDPI.
 */
fun Context.getDensity(): Density {
    val densityDpi = resources.displayMetrics.densityDpi
    return when {
        densityDpi <= DisplayMetrics.DENSITY_LOW -> Density.LDPI
        densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> Density.MDPI
        densityDpi <= DisplayMetrics.DENSITY_HIGH -> Density.HDPI
        densityDpi <= DisplayMetrics.DENSITY_XHIGH -> Density.XHDPI
        densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> Density.XXHDPI
        else -> Density.XXXHDPI
    }
}
