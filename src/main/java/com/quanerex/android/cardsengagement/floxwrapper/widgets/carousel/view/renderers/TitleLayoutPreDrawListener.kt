/*
 * Adjusts the dynamic carousel card once, just before drawing, when the body text has been laid
 * out and its line count is known.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds

class TitleLayoutPreDrawListener(
    val carouselView: View,
    val renderer: DynamicCarouselItemRenderer,
    val container: View
) : ViewTreeObserver.OnPreDrawListener {

    // When the text fits on one line, the title's top constraint is dropped
    override fun onPreDraw(): Boolean {
        val carouselTextView = carouselView.findViewById<TextView>(ViewIds.tvCarousel)
        // Both conditions are needed; without a title, the renderer has already repositioned the
        // text.
        if (carouselTextView.lineCount == 1 && !renderer.item.title.isNullOrEmpty()) {
            val constraintSet = ConstraintSet()
            val rootLayout = container.findViewById<View>(ViewIds.layoutDynamicCarousel) as ConstraintLayout
            constraintSet.apply {
                clone(rootLayout)
                clear(ViewIds.tvTitle, ConstraintSet.TOP)
                applyTo(rootLayout)
            }
        }
        // The listener removes itself in either branch, so it runs once per registration.
        // Returning false cancels this draw pass, so the next pass uses the updated constraints.
        carouselView.viewTreeObserver.removeOnPreDrawListener(this)
        return false
    }
}
