/*
 * Supplies the NONE margin: item padding comes from the none dimension, while recycler padding is
 * a thousandth of the screen width.
 */
package com.quanerex.android.andesui.carousel.margin

import android.content.Context
import com.quanerex.android.andesui.R

internal object NoneMargin : MarginStrategy {
    override fun getRecyclerPadding(context: Context): Int {
        val pixels = context.resources.displayMetrics.widthPixels
        val percentage = 1.toDouble() / 1000.toDouble()
        // Truncation means a 1080 px wide screen gives 1, and any width under 1000 px gives 0.
        return (pixels * percentage).toInt() // 0.1 %
    }

    override fun getPadding(context: Context) =
        context.resources.getDimension(R.dimen.andes_carousel_padding_none).toInt()
}
