/*
 * Supplies the DEFAULT margin: recycler padding is a tenth of the screen width, e.g. 1080 px gives
 * 108, and item padding reuses the small dimension.
 */
package com.quanerex.android.andesui.carousel.margin

import android.content.Context
import com.quanerex.android.andesui.R

internal object DefaultMargin : MarginStrategy {
    override fun getRecyclerPadding(context: Context): Int =
        (context.resources.displayMetrics.widthPixels * 0.1).toInt() // 10%

    override fun getPadding(context: Context) =
        context.resources.getDimension(R.dimen.andes_carousel_padding_small).toInt()
}
