/*
 * Reads the window width in pixels in two ways: from default-display metrics below API 30, and
 * from the current window bounds, which need API 30 (R).
 */
package com.mercadopago.selling.utils.extensions

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.RequiresApi

fun WindowManager.getWidthFromAndroidBellowR(): Int = DisplayMetrics().apply {
    defaultDisplay.getMetrics(this)
}.widthPixels

@RequiresApi(Build.VERSION_CODES.R)
fun WindowManager.getWidthFromAndroidR(): Int = currentWindowMetrics.bounds.width()
