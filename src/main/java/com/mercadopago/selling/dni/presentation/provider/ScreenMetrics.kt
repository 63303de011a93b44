/*
 * Derives dp and integer horizontal dpi values from display metrics.
 */
package com.mercadopago.selling.dni.presentation.provider

import android.util.DisplayMetrics

internal class ScreenMetrics(val displayMetrics: DisplayMetrics, pixels: Int) {

    /**
     * Float division: 300 pixels at density 2.0 gives 150.0.
     */
    val dpValue = pixels / displayMetrics.density
    val dpiX = displayMetrics.xdpi.toInt()

    companion object
}
