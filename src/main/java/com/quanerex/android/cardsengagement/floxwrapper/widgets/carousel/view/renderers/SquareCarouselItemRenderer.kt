/*
 * Supplies the square carousel card to the shared CarouselItemRenderer base, with the find methods
 * pointing the base at the card, close button, icon, shimmer and text in the inflated view.
 * createViewWithHeight reports the card plus its shadow as the item height. bind sets up an
 * optional pill badge, runs the base binding, then wires the close button. applyMargins sets fixed
 * spacing around each card.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperDimens
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselContract
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class SquareCarouselItemRenderer(item: CarouselItem, position: Int, count: Int, carouselContract: CarouselContract?) : CarouselItemRenderer(
    item, position, count, carouselContract
) {
    override fun findCardView(view: View): View {
        return view.findViewById(ViewIds.cvSquareCarouselItem)
    }

    override fun findCloseButton(view: View): ImageView? {
        view.findViewById<View>(ViewIds.ivClose)
        return view.findViewById(ViewIds.ivClose)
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
     * Height is summed in float pixels and truncated once, so 150.5 plus 6.75 gives 157.25 and
     * then 157, where truncating each part first would give 156.
     */
    override fun createViewWithHeight(parent: ViewGroup, context: Context): Pair<View, Int> {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cards_engagement_flox_wrapper_dynamic_square_carousel_item, null
        )
        val heightSquareItem = parent.context.resources.getDimension(
            FloxWrapperDimens.cards_engagement_flox_wrapper_dynamic_square_carousel_layout_height
        )
        val heightShadow = parent.context.resources.getDimension(
            FloxWrapperDimens.cards_engagement_flox_wrapper_dynamic_square_carousel_shadow_height
        )
        val height = heightShadow + heightSquareItem
        return Pair(view, height.toInt())
    }

    override fun bind(parent: View) {
        val pill = item.pill
        // The badge is configured and shown only when the item has a pill and the layout contains
        // the badge view; otherwise its visibility stays as the layout sets it.
        if (pill != null) {
            val badge = parent.findViewById<AndesBadgePill>(ViewIds.abpCardActionPill)
            if(badge != null){
                badge.text = pill.text
                badge.pillBorder = pill.andesBadgeBorder
                badge.pillHierarchy = pill.andesBadgeHierarchy
                badge.pillSize = pill.andesBadgeSize
                badge.pillType = pill.andesBadgeType
                badge.visibility = View.VISIBLE
            }
        }
        super.bind(parent)
        bindCloseButton(parent)
    }

    /**
     * Every branch gives 16dp left and right, so each card gets 12dp above, 0 below and 16dp on
     * both sides whatever its position or the count, with dpToPx turning each dp value into
     * pixels. The cast throws ClassCastException if the view's params are not MarginLayoutParams.
     */
    override fun applyMargins(view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin: Int = BannerRightImageUtils.dpToPx(view, "getContext(...)", 12.0f)
        val bottomMargin: Int = BannerRightImageUtils.dpToPx(view, "getContext(...)", 0.0f)
        val leftMargin: Int
        val rightMargin: Int
        if (count == 1) {
            leftMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
            rightMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
        } else {
            if (this.position == 0) {
                leftMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
                rightMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
            } else if (this.position == count - 1) {
                leftMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
                rightMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
            } else {
                leftMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
                rightMargin = BannerRightImageUtils.dpToPx(view, "getContext(...)", 16.0f)
            }
        }
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Assigning the params back through the setter makes the view request a new layout so the
        // margins apply.
        view.layoutParams = params
    }
}
