/*
 * Supplies ViewPager pages built from the items list, choosing a renderer for each item's type and
 * passing it the shared listener. Callers fill items and set listener and internalMargin before
 * the pager asks for pages. getPageWidth narrows "dynamic_square" pages, while other types keep
 * the default width.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer2
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.DynamicCarouselItemRenderer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.SquareCarouselItemRenderer

internal class CarouselAdapter : PagerAdapter() {

    val items = ArrayList<CarouselItem>()

    var listener: CarouselContract? = null

    var internalMargin: Int? = null

    /**
     * Example: a 1080px-wide screen, no internalMargin (so 20px) and a density of 2.75 give
     * 1060/2.75 ≈ 385.5dp, so the page takes 25000/385.5×0.01 ≈ 0.65 of the pager width.
     */
    override fun getPageWidth(position: Int): Float {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val paddingDp = ((screenWidth - (internalMargin ?: DEFAULT_VIEWPAGER_PADDING)) / Resources.getSystem().displayMetrics.density)

        return when (items[position].type) {
            "dynamic_square" -> {
                SQUARE_RATIO / paddingDp * MAX_ITEM_HEIGHT
            }
            else -> super.getPageWidth(position)
        }
    }
    override fun getCount(): Int = items.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
     * changes to items are shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    @Suppress("NestedBlockDepth")
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        var brickView: View = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_carousel_item, null)

        if (items.size > 0) {
            val item = items[position]
            val itemsCount = items.size

            // Null or unmatched types fall back to CarouselItemRenderer2, and type matching
            // ignores case.
            var currentItemInflater: CarouselItemRenderer =
                CarouselItemRenderer2(item, position, itemsCount, listener)

            when (item.type?.lowercase()) {
                "dynamic" -> currentItemInflater = DynamicCarouselItemRenderer(item, position, itemsCount, listener)
                "dynamic_square" -> currentItemInflater = SquareCarouselItemRenderer(item, position, itemsCount, listener)
            }

            // The renderer returns the page view and its height, and that returned height, not the
            // view's own height, sizes the parent.
            val popView = currentItemInflater.createViewWithHeight(parent, parent.context)
            brickView = popView.first
            val height = popView.second

            currentItemInflater.bind(brickView)
            parent.layoutParams.width = brickView.width
            parent.layoutParams.height = height
            parent.addView(brickView)
        } else {
            // With no items, the parent is cleared and the plain inflated layout is returned
            // without being added to it.
            parent.removeAllViews()
        }

        return brickView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same view that instantiateItem returned, since isViewFromObject treats the
        // page view itself as its key object.
        container.removeView(obj as View)
    }

    companion object {
        private const val DEFAULT_VIEWPAGER_PADDING = 20
        /**
         * SQUARE_RATIO and MAX_ITEM_HEIGHT only scale the dynamic_square page width; their
         * product, 250, is divided by the usable width in dp.
         */
        private const val SQUARE_RATIO = 25000f
        private const val MAX_ITEM_HEIGHT = 0.01f
    }
}
