/*
 * Converts dp to pixels with integer math; 10 dp at 480 dpi gives 30.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils

import android.content.Context

object DensityUtils {

    fun scaleByDensity(dp: Int, context: Context): Int {
        return dp * context.resources.displayMetrics.densityDpi / 160
    }
}
