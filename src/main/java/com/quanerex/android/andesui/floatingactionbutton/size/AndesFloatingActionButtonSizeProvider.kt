package com.quanerex.android.andesui.floatingactionbutton.size

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.floatingactionbutton.factory.AndesFloatingActionButtonIconConfig

/** The measures of one floating action button size: height, text, margins, icon and corners. */
internal interface AndesFloatingActionButtonSizeProvider {
    fun getHeight(context: Context): Int
    fun getTextSize(context: Context): Float
    fun getMarginEnd(context: Context): Float
    fun getCollapseSize(context: Context): Int
    fun getIconSize(context: Context): Int
    fun getCornerRadius(context: Context): Float
    fun createIconConfig(context: Context, icon: Drawable, isExtended: Boolean): AndesFloatingActionButtonIconConfig

    /** The button's height in pixels. */
    fun pixelSize(context: Context): Int = getHeight(context)

    /** The icon's side in pixels. */
    fun iconPixelSize(context: Context): Int = getIconSize(context)
}
