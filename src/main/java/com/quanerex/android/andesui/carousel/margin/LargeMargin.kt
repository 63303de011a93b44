/*
 * Supplies the LARGE margin: both recycler padding and item padding come from large dimension
 * resources, whose float pixel values are truncated to Int.
 */
package com.quanerex.android.andesui.carousel.margin

import android.content.Context
import com.quanerex.android.andesui.R

internal object LargeMargin : MarginStrategy {
    override fun getRecyclerPadding(context: Context): Int =
        context.resources.getDimension(R.dimen.andes_carousel_recylcer_padding_large).toInt()

    override fun getPadding(context: Context) =
        context.resources.getDimension(R.dimen.andes_carousel_padding_large).toInt()
}
