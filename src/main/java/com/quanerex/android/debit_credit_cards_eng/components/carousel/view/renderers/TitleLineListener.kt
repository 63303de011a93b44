/*
 * A one-shot pre-draw hook for a carousel entry. When the item has a title and the body text is
 * laid out on exactly one line, it removes the title's top constraint. It unregisters itself on
 * the first pass, whatever the outcome.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding

class TitleLineListener(val binding: DynamicCarouselItemBinding, val renderer: CarouselItemRenderer, val view: View, val parentView: View) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (binding.tvCarousel.lineCount == 1 && !renderer.item.title.isNullOrEmpty()) {
            val constraintLayout = renderer.binding.layoutDynamicCarousel
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.clear(ViewIds.tvTitle, ConstraintSet.TOP)
            constraintSet.applyTo(constraintLayout)
        }
        parentView.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels the current frame, so the next pass draws the entry with the
        // changed constraints applied.
        return false
    }
}
