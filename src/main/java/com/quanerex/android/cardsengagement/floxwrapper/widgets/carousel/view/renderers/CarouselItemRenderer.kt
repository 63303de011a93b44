/*
 * Binds one carousel item's data to an inflated card view, while subclasses say where each view is
 * and how the card is inflated. Position and count are fixed at construction and only decide the
 * card's side margins. The optional find methods default to null, and binding skips any view they
 * do not find. Clicks, close-button taps and icon results go to the optional listener with this
 * renderer as the source, so nothing is reported when the listener is null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselContract
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

abstract class CarouselItemRenderer(
    val item: CarouselItem,
    val position: Int,
    val count: Int,
    val listener: CarouselContract?,
    ) {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        abstract fun findCardView(view: View): View

        open fun findCloseButton(view: View): ImageView? = null

        open fun findIconView(view: View): ImageView? = null

        open fun findShimmer(view: View): ShimmerFrameLayout? = null

        open fun findTextView(view: View): TextView? = null

        /**
         * Does nothing when the item has no close-button data or the layout has no close view.
         * Otherwise show picks VISIBLE or GONE, and a tap passes the whole bound view plus this
         * renderer to the listener.
         */
        fun bindCloseButton(view: View) {
            val closeButton = item.closeButton
            if (closeButton != null) {
                val closeView = findCloseButton(view)
                if (closeView != null) {
                    val isVisible = closeButton.show
                    val accessibilityText = closeButton.accessibilityText
                    closeView.visibility = if (isVisible) View.VISIBLE else View.GONE
                    closeView.contentDescription = accessibilityText
                    closeView.setOnClickListener {
                        listener?.onCloseButtonClicked(view, this)
                    }
                }
            }
        }

        /**
         * The steps run in a fixed order: text and role description, then the asynchronous icon
         * load, then card margins, then a click handler on the whole parent. The base bind never
         * binds the close button.
         */
        open fun bind(parent: View) {
            val textView = findTextView(parent)

            val item = item
            textView?.let {
                it.text = item.text
                ViewUtils.setAccessibilityInfo(it, roleDescription = item.roleDescription)
            }

            // The load callback gets a null drawable on failure, which is reported through
            // onImageFail with no drawable; any other result goes to onImageSuccess.
            findIconView(parent)?.let { iconView ->
                ViewUtils.loadOnDemandIcon(iconView, item.icon) { drawable ->
                    if (drawable == null) {
                        listener?.onImageFail(null, this)
                    } else {
                        listener?.onImageSuccess(drawable, this)
                    }
                }
            }

            applyMargins(findCardView(parent))

            parent.setOnClickListener {
                listener?.onItemClicked(this)
            }
        }

        // Outer items get a smaller margin on their outer side than between items
        open fun applyMargins(view: View) {
            // The card view must already have margin-capable layout params, or this cast throws.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val topDp = BannerRightImageUtils.dpToPixels(view, "getContext(...)", 12f)
            val bottomDp = BannerRightImageUtils.dpToPixels(view, "getContext(...)", 0f)

            // The single-item case is checked first, so a lone card gets 16 on both sides rather
            // than the first-item 16/20. With count 3, position 0 gives left 16 and right 20,
            // position 2 gives 20 and 16, and position 1 gives 20 and 20.
            val (leftDp, rightDp) = when {
                count == 1 -> Pair(
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 16f),
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 16f)
                )

                position == 0 -> Pair(
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 16f),
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 20f)
                )

                position == count - 1 -> Pair(
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 20f),
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 16f)
                )

                else -> Pair(
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 20f),
                    BannerRightImageUtils.dpToPixels(view, "getContext(...)", 20f)
                )
            }

            // Top is 12 and bottom 0 for every position. Reassigning the params makes the view
            // pick them up on its next layout.
            params.setMargins(leftDp, topDp, rightDp, bottomDp)
            view.layoutParams = params
        }

        /**
         * Returns a new item view paired with its height, which the dynamic renderer reads in
         * pixels from a dimension resource.
         */
        abstract fun createViewWithHeight(parent: ViewGroup, context: Context): Pair<View, Int>
    }
