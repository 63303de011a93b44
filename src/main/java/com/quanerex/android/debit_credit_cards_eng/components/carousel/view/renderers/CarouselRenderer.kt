/*
 * Renders the standard carousel card: createView inflates the CarouselItemBinding layout and
 * reports a height from a dimension resource, and bind fills the card through the base class
 * before showing the optional button label. Every view getter ignores its argument and reads the
 * stored binding, so createView must run on the same instance before bind, or the lateinit binding
 * throws. getCloseButtonView returns null, so this card never exposes a close button.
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
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselItemBinding
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class CarouselRenderer(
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

    private lateinit var binding: CarouselItemBinding

    override fun getCardView(view: View): CardView = binding.cardView

    override fun getTextView(view: View): TextView = binding.title

    override fun getIconView(view: View): ImageView = binding.image

    override fun getCloseButtonView(view: View): ImageView? = null

    override fun getShimmerView(view: View): ShimmerFrameLayout = binding.shimmer

    override fun createView(parent: ViewGroup, context: Context): Pair<FrameLayout, Int> {
        binding = CarouselItemBinding.inflate(LayoutInflater.from(context))
        // getDimension returns pixels as a float, and toInt truncates, so 152.6 px becomes a
        // height of 152.
        val componentHeight = parent.context.resources.getDimension(R.dimen.debit_credit_cards_eng_components_dynamic_carousel_layout_height)

        return Pair(binding.root, componentHeight.toInt())
    }

    override fun bind(parent: View) {
        super.bind(parent)

        // The label and chevron are made visible only when btLabel is non-null; otherwise their
        // visibility is left as the layout sets it.
        item.btLabel?.let {
            binding.carouselLabel.apply {
                visibility = View.VISIBLE
                text = it
            }
            binding.chevron.visibility = View.VISIBLE
        }
    }
}
