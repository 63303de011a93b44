package com.quanerex.android.andes.components.utils

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

/**
 * Converts between dp and px with the screen's density, for code that runs outside composition
 * (position providers, constants) and so has no LocalDensity to read.
 */
object ScreenDensity {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /** [dp] in pixels. */
    fun toPx(dp: Float): Float = dp * density

    /** [dp] in pixels. */
    fun toPx(dp: Dp): Float = dp.value * density

    /** [px] in dp, as a plain value. */
    fun toDp(px: Int): Float = px / density

    /** [px] in dp, as a plain value. */
    fun toDp(px: Float): Float = px / density
}
