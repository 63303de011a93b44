/*
 * Renders the dynamic carousel card by mapping each find method to a fixed view id and by
 * inflating the card with a height read from resources. Binding runs the shared steps first. It
 * then adjusts the constraints for whether a title is present, loads the optional badge behind a
 * shimmer, and binds the close button last. The final line count of the text is known only after
 * layout, so binding registers a one-shot pre-draw listener that can still move the title before
 * the frame is drawn.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperDimens
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselContract
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class DynamicCarouselItemRenderer(
    item: CarouselItem,
    position: Int,
    count: Int,
    listener: CarouselContract?
) : CarouselItemRenderer(item, position, count, listener) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun findShimmer(view: View): ShimmerFrameLayout? {
        return view.findViewById(ViewIds.shimmerCarouselItem)
    }

    override fun findCloseButton(view: View): ImageView? {
        return view.findViewById(ViewIds.ivClose)
    }

    override fun findIconView(view: View): ImageView? {
        return view.findViewById(ViewIds.ivCarousel)
    }

    override fun findTextView(view: View): TextView? {
        return view.findViewById(ViewIds.tvCarousel)
    }

    override fun findCardView(view: View): View {
        return view.findViewById(ViewIds.cardView)
    }

    override fun createViewWithHeight(parent: ViewGroup, context: Context): Pair<View, Int> {
        // The view is inflated without a parent, so it is not attached here.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_dynamic_carousel_item, null)
        // getDimension returns pixels as a float and toInt truncates it, so 88.5 becomes 88.
        val height = parent.context.resources.getDimension(FloxWrapperDimens.cards_engagement_flox_wrapper_dynamic_carousel_layout_height).toInt()

        return Pair(view, height)
    }
    override fun bind(parent: View) {
        super.bind(parent)
        val item = item
        // A non-empty title is made visible and the body text is capped at two lines; a null or
        // empty title takes the else branch.
        if (!item.title.isNullOrEmpty()) {
            parent.findViewById<TextView>(ViewIds.tvTitle).apply {
                text = item.title
                visibility = View.VISIBLE
            }

            parent.findViewById<TextView>(ViewIds.tvCarousel).apply {
                maxLines = 2
            }
        } else {
            // Without a title the text is centered vertically next to the icon
            val constraintSet = ConstraintSet()
            val rootLayout = parent.findViewById<View>(ViewIds.layoutDynamicCarousel) as ConstraintLayout

            constraintSet.apply {
                // Cloning copies the current constraints first, so only the four text edges below
                // change. The start sits 16 dp after the icon shimmer, the end 12 dp before the
                // close button, and the top and bottom are pinned to the parent with no margin.
                clone(rootLayout)
                connect(ViewIds.tvCarousel, ConstraintSet.START, ViewIds.shimmerCarouselItem, ConstraintSet.END, ViewUtils.dpToPxByDensity(16))
                connect(ViewIds.tvCarousel, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ViewUtils.dpToPxByDensity(0))
                connect(ViewIds.tvCarousel, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtils.dpToPxByDensity(0))
                connect(ViewIds.tvCarousel, ConstraintSet.END, ViewIds.ivClose, ConstraintSet.START, ViewUtils.dpToPxByDensity(12))
                applyTo(rootLayout)
            }
        }

        // The badge slot keeps its space either way, because it is hidden with INVISIBLE, not
        // GONE.
        val shimmerViewLayout = parent.findViewById<ShimmerFrameLayout>(ViewIds.shimmerCarouselBadge)
        if (!item.badge.isNullOrEmpty()) {
            val ivCarouselBadge = parent.findViewById<ImageView>(ViewIds.ivCarouselBadge)
            // When the load finishes, the shimmer stops and stays visible only if a drawable
            // arrived.
            ViewUtils.loadOnDemandIcon(ivCarouselBadge, item.badge) { drawable ->
                shimmerViewLayout.apply {
                    hideShimmer()
                    visibility = if (drawable == null) View.INVISIBLE else View.VISIBLE
                }
            }
        } else {
            shimmerViewLayout.apply {
                setAutoStart(false)
                visibility = View.INVISIBLE
            }
        }

        // This is registered after the constraint changes, so the listener sees the text laid out
        // under them. The same parent serves as both the view to measure and the layout to edit.
        parent.viewTreeObserver.addOnPreDrawListener(
            TitleLayoutPreDrawListener(parent, this, parent)
        )

        // The close button is bound here because the base bind leaves it out.
        bindCloseButton(parent)
    }

}
