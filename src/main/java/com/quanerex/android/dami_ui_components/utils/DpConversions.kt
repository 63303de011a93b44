package com.quanerex.android.dami_ui_components.utils

import android.content.Context

/**
 * Converts this many dp to pixels with the context's density.
 */
@JvmName("floatDpToPxFloat")
fun Float.dpToPxFloat(context: Context): Float = this * context.resources.displayMetrics.density

/**
 * Converts dp to pixels with the context's density.
 */
fun dpToPxFloat(dp: Float, context: Context): Float = dp.dpToPxFloat(context)

/**
 * Converts dp to whole pixels with the system density; the result truncates.
 */
fun dpToPxSystem(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts this many dp to whole pixels with the system density; the result truncates.
 */
@JvmName("intDpToPxSystem")
fun Int.dpToPxSystem(): Int = dpToPxSystem(this)

/**
 * Converts dp to whole pixels with the context's density; the result truncates.
 */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
