/*
 * Turns one CarouselItem into a carousel entry view and lets BaseCarouselRenderer reach that
 * entry's views through the inflated binding. createView must run first, because it assigns the
 * lateinit binding that every getter and bind read. bind first runs the base binding. It then
 * rearranges the text constraints depending on whether a title is present, and hides or loads the
 * badge. Next it registers a one-shot TitleLineListener for the first pre-draw, and it binds the
 * close button last.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.DimenIds
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselRenderable
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class CarouselItemRenderer(item: CarouselItem, position: Int, type: Int, renderer: CarouselRenderable?) : BaseCarouselRenderer(item, position, type, renderer) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set only in createView, so any getter, bind or TitleLineListener that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DynamicCarouselItemBinding

    override fun getTextView(view: View): TextView = binding.tvCarousel

    override fun getIconView(view: View): ImageView = binding.ivCarousel

    override fun getCloseButtonView(view: View): ImageView = binding.ivClose

    override fun getShimmerView(view: View): ShimmerFrameLayout = binding.shimmerCarouselItem

    override fun getCardView(view: View): CardView = binding.cardView

    override fun createView(parent: ViewGroup, context: Context): Pair<FrameLayout, Int> {
        // Inflated without a parent, so the root gets no layout params from the carousel. The
        // height in the returned pair is the dimension resource truncated by toInt, so 56.7px
        // becomes 56.
        binding = DynamicCarouselItemBinding.inflate(LayoutInflater.from(context))
        val minHeight = parent.context.resources.getDimension(DimenIds.debit_credit_cards_eng_components_dynamic_carousel_layout_height).toInt()
        return Pair(binding.root, minHeight)
    }

    override fun bind(parent: View) {
        super.bind(parent)
        // With no title, the text is re-anchored 16dp after the shimmer and 12dp before the close
        // icon, with top and bottom pinned to the parent so it centres vertically. Cloning first
        // keeps every other constraint of the layout.
        if (item.title.isNullOrEmpty()) {
            val constraintSet = ConstraintSet()
            with(constraintSet) {
                clone(binding.layoutDynamicCarousel)
                connect(ViewIds.tvCarousel, ConstraintSet.START, ViewIds.shimmerCarouselItem, ConstraintSet.END, ViewUtils.dpToPixels(16))
                connect(ViewIds.tvCarousel, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ViewUtils.dpToPixels(0))
                connect(ViewIds.tvCarousel, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtils.dpToPixels(0))
                connect(ViewIds.tvCarousel, ConstraintSet.END, ViewIds.ivClose, ConstraintSet.START, ViewUtils.dpToPixels(12))
                applyTo(binding.layoutDynamicCarousel)
            }
        } else {
            // With a title, the title is shown and the carousel text is capped at two lines.
            binding.tvTitle.text = item.title
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvCarousel.maxLines = 2
        }

        // INVISIBLE rather than GONE, so the badge keeps its space and the rest of the row does
        // not shift.
        if (item.badge.isNullOrEmpty()) {
            with(binding.shimmerCarouselBadge) {
                autoStart = false
                visibility = View.INVISIBLE
            }
        } else {
            ViewUtils.loadOnDemandResource(binding.ivCarouselBadge, item.badge, onDemandCallback = FloxViewCallback(this, binding, 24))
        }

        // Drops the title's top constraint once the text is laid out on a single line
        parent.viewTreeObserver.addOnPreDrawListener(TitleLineListener(binding, renderer = this, view = parent, parentView = parent))

        bindCloseButton(parent)
    }
}
