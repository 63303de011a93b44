package com.quanerex.android.andesui.carousel.margin

import android.content.Context

/** The spacing of a carousel margin: around the list ([getRecyclerPadding]) and around each page. */
internal interface MarginStrategy {
    fun getRecyclerPadding(context: Context): Int

    fun getPadding(context: Context): Int
}
