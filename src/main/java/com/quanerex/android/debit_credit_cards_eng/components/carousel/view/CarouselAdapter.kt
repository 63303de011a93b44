/*
 * Feeds CarouselItem data to a ViewPager, choosing a renderer for each item type to build and bind
 * each page. instantiateItem returns the rendered view itself as the page key, so isViewFromObject
 * can compare by identity and destroyItem can cast the key back to View. Square items get a fixed
 * fractional width, and other items use the default full width.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.BaseCarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.CarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SquareCarouselRenderer

/**
 * Adapter for carousel items, allows to customize the viewer depending on type of item.
 */
class CarouselAdapter() : PagerAdapter() {

    /** List of items to be shown in the carousel **/
    val items = arrayListOf<CarouselItem>()

    /** Listener for event callback **/
    var listener: CarouselRenderable? = null

    /** Value for margin between items **/
    var internalMargin: Int? = null
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int = items.size

    override fun getPageWidth(position: Int): Float {
        // Worked example with a 1080 px wide screen, density 3 and no internalMargin: (1080 - 20)
        // / 3 ≈ 353.3, and 25000 / 353.3 × 0.01 ≈ 0.71, so a square page takes about 71% of the
        // pager width, roughly 250 of those 353.3 units. The margin is subtracted in pixels before
        // dividing by density.
        val marginSize = Resources.getSystem().displayMetrics.widthPixels -
                (internalMargin ?: 20 /* defaultMargin */)
        val screenWidth =
            marginSize / Resources.getSystem().displayMetrics.density
        // This matches the type exactly, while instantiateItem lowercases it before comparing.
        return if (items[position].type == "dynamic_square") (250f * 100f) / screenWidth * 0.01f
        else super.getPageWidth(position)
    }

    /**
     * Inflates the specific layout for the viewer indicated by the item's type.
     */
    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        var screenView =
            LayoutInflater.from(group.context).inflate(LayoutIds.debit_credit_cards_eng_components_carousel_item, null)

        if (items.size > 0) {
            val item = items[position]
            // Falls back to CarouselRenderer. A null type gives a null lowercase result, so
            // neither equals check matches.
            var renderer: BaseCarouselRenderer =
                CarouselRenderer(item, position, items.size, listener)
            if (item.type?.lowercase().equals(ITEM)) {
                renderer = CarouselItemRenderer(item, position, items.size, listener)
            } else if (item.type?.lowercase().equals(ITEM_SQUARE)) {
                renderer = SquareCarouselRenderer(item, position, items.size, listener)
            }
            val rendererViewPair: Pair<View, Int> = renderer.createView(group, group.context)
            renderer.bind(rendererViewPair.first)
            screenView = rendererViewPair.first
            val contentHeight = rendererViewPair.second
            // Resizes the container's layout params to the rendered view's width and to the height
            // the renderer reported.
            group.layoutParams.width = rendererViewPair.first.width
            group.layoutParams.height = contentHeight

            group.addView(rendererViewPair.first)
        } else {
            // With no items, this clears the container and returns the inflated placeholder layout
            // without adding it.
            group.removeAllViews()
        }
        return screenView
    }

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    /**
     * Always reports items as changed so the pager recreates them when the data changes.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    companion object {
        private const val ITEM = "dynamic"
        private const val ITEM_SQUARE = "dynamic_square"
    }
}
