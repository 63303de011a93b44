/*
 * Moves one child of each ViewPager page, found by id, sideways against the scroll direction by a
 * fraction of its width, and fades it by how far the page is from the center; pages without that
 * child are left untouched.
 */
package com.quanerex.android.wallet.home.sections.carousel.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CarouselPageTransformer(val parallaxOffsetId: Int, val parallaxFactor: Float) :
    ViewPager.PageTransformer {
    /**
     * Shifts the child with the given id for a parallax effect and fades it towards the sides.
     */
    override fun transformPage(view: View, position: Float) {
        val parallaxOffset = view.findViewById<View>(parallaxOffsetId)
        if (parallaxOffset != null) {
            if (position > -1 && position < 1.0f) {
                // At position 0.5, with a 200 px wide child and factor 0.2, the child shifts by
                // -(0.5 * 200 * 0.2) = -20 px.
                parallaxOffset.translationX = -(position * parallaxOffset.width * parallaxFactor)
            } else {
                parallaxOffset.alpha = 1.0f
            }

            if (position <= -1.0f || position >= 1.0f) {
                parallaxOffset.alpha = 0.0f
            } else if (position == 0.0f) {
                parallaxOffset.alpha = 1.0f
            } else {
                // Opacity is 1.1 minus the distance from center, so position 0.5 or -0.5 gives 0.6
                // and values near the edges approach 0.1.
                parallaxOffset.alpha = 1.1f - abs(position)
            }
        }
    }
}
