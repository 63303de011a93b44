/*
 * Fades ViewPager pages by their distance from the centre: a page at position 0.25 gets alpha
 * 0.75, and any page left of -1 is hidden.
 */
package com.quanerex.android.andesui.utils.pagetransformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class AlphaPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(
        page: View,
        position: Float
    ) {
        page.alpha = if (position < -1)
            0f
        else
            1 - abs(position)
    }

    companion object
}
