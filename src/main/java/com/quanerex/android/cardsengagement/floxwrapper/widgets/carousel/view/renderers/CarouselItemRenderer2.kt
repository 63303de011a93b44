/*
 * Supplies one carousel item layout to the shared CarouselItemRenderer base. The four find methods
 * tell the base where the card, icon, shimmer and text sit in the inflated view, and
 * createViewWithHeight returns that view with its fixed height. bind lets the base fill the common
 * parts first, then adds the optional button label and chevron.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperDimens
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselContract
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class CarouselItemRenderer2(
    item: CarouselItem,
    position: Int,
    count: Int,
    carouselContract: CarouselContract?
) : CarouselItemRenderer(item, position, count, carouselContract) {
    override fun findCardView(view: View): View {
        return view.findViewById(ViewIds.cardView)
    }

    override fun findIconView(view: View): ImageView? {
        return view.findViewById(ViewIds.ivCarousel)
    }

    override fun findShimmer(view: View): ShimmerFrameLayout? {
        return view.findViewById(ViewIds.shimmerCarouselItem)
    }

    override fun findTextView(view: View): TextView? {
        return view.findViewById(ViewIds.tvCarousel)
    }

    /**
     * The context argument is not read; resources come from parent.context. getDimension gives
     * pixels as a float, so toInt truncates, for example 120.75 becomes 120. Inflating with a null
     * root means the layout_ attributes of the XML root are not turned into layout params.
     */
    override fun createViewWithHeight(parent: ViewGroup, context: Context): Pair<View, Int> {
        val view =
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.cards_engagement_flox_wrapper_carousel_item,
                null
            )
        val height =
            parent.context.resources.getDimension(FloxWrapperDimens.cards_engagement_flox_wrapper_carousel_layout_height).toInt()
        return Pair(view, height)
    }

    override fun bind(parent: View) {
        super.bind(parent)
        val label = item.btLabel
        // With no btLabel nothing is touched, so label and chevron keep whatever visibility the
        // layout gives them; the two are only switched on together.
        if (label != null) {
            val module = parent.findViewById<TextView>(ViewIds.btCarouselLabel)
            module.visibility = View.VISIBLE
            module.text = label
            val chevronCarousel = parent.findViewById<ImageView>(ViewIds.chevronCarousel)
            chevronCarousel.visibility = View.VISIBLE
        }
    }

}
