/*
 * Renders the square carousel card with an optional pill badge and close button. createView
 * inflates DynamicSquareCarouselItemBinding and reports the card height plus a shadow height. bind
 * fills the pill first, then the base fields, then the close button. Every getter reads the
 * binding stored by createView, so createView must be called first on the same instance. Margins
 * are overridden to a fixed 16dp on both sides.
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
import com.quanerex.android.debit_credit_cards_eng.components.R
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselRenderable
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicSquareCarouselItemBinding
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class SquareCarouselRenderer(
    item: CarouselItem,
    position: Int,
    itemCount: Int,
    listener: CarouselRenderable?
) : BaseCarouselRenderer(
    item = item,
    position = position,
    itemCount = itemCount,
    listener = listener
) {

    private lateinit var binding: DynamicSquareCarouselItemBinding

    override fun getCardView(view: View): CardView {
        return binding.cvSquareCarouselItem
    }

    override fun getTextView(view: View): TextView {
        return binding.tvCarousel
    }

    override fun getIconView(view: View): ImageView {
        return binding.ivCarousel
    }

    override fun getCloseButtonView(view: View): ImageView {
        return binding.ivClose
    }

    override fun getShimmerView(view: View): ShimmerFrameLayout {
        return binding.shimmerCarouselItem
    }

    override fun createView(parent: ViewGroup, context: Context): Pair<FrameLayout, Int> {
        binding = DynamicSquareCarouselItemBinding.inflate(LayoutInflater.from(context))
        val componentHeight = parent.context.resources.getDimension(R.dimen.debit_credit_cards_eng_components_dynamic_square_carousel_layout_height)
        val shadowHeight = parent.context.resources.getDimension(R.dimen.debit_credit_cards_eng_components_dynamic_square_carousel_shadow_height)
        // Both pixel floats are summed before truncation, so 120.5 + 6.8 = 127.3 gives 127, where
        // truncating each first would give 126.
        val totalHeight = componentHeight + shadowHeight
        return Pair(binding.root, totalHeight.toInt())
    }

    override fun bind(parent: View) {
        item.pill?.run {
            binding.abpCardActionPill.apply {
                // Inside apply the receiver is the pill view, so this@run is needed to read the
                // pill model's fields rather than the view's own properties of the same name.
                text = this@run.text
                pillBorder = this@run.andesBadgeBorder
                pillHierarchy = this@run.andesBadgeHierarchy
                pillSize = this@run.andesBadgeSize
                pillType = this@run.andesBadgeType
                visibility = View.VISIBLE
            }
        }
        super.bind(parent)
        // Runs after super.bind. getCloseButtonView is non-null here, so the button is styled
        // whenever item.closeButton is set.
        bindCloseButton(parent)
    }

    /**
     * Every branch yields 16dp start and end, so position and itemCount don't change the result,
     * unlike the base class's 20dp inner margins. Top is 12dp and bottom is 0, and the cast
     * requires the card to have MarginLayoutParams.
     */
    override fun applyMargins(view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val (startMargin, endMargin) = when {
            itemCount == 1 -> view.dpToPx(16f) to view.dpToPx(16f)
            position == 0 -> view.dpToPx(16f) to view.dpToPx(16f)
            position == itemCount - 1 -> view.dpToPx(16f) to view.dpToPx(16f)
            else -> view.dpToPx(16f) to view.dpToPx(16f)
        }
        layoutParams.setMargins(startMargin, view.dpToPx(12f), endMargin, view.dpToPx(0f))
        view.layoutParams = layoutParams
    }
}
