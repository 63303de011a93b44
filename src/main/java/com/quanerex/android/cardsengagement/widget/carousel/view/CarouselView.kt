/*
 * Custom ConstraintLayout that inflates a layout containing a ViewPager and shows CarouselItem
 * pages through one lazily created CarouselAdapter. setItemsList puts the items on that adapter
 * and attaches it to the pager. setListener hands the listener both to the adapter and to a
 * page-change wrapper.
 */
package com.quanerex.android.cardsengagement.widget.carousel.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.util.AttributeSet

import com.android.cards.engagement.resources.R
import com.quanerex.android.cardsengagement.commons.DimensionUtils
import com.quanerex.android.cardsengagement.widget.carousel.model.CarouselItem

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapter by lazy {
        CarouselAdapter()
    }

    init {
        ConstraintLayout.inflate(context, R.layout.cards_engagement_carousel_layout, this)

        with(findViewById<ViewPager>(R.id.viewPager)) {
            clipToPadding = false

            // Negative margin makes neighbouring pages overlap
            pageMargin = DimensionUtils.toPixels(-32f, context)

            // Keeps two pages alive on each side of the current one, so the overlapping neighbours
            // are already built when they show.
            offscreenPageLimit = 2
        }
    }

    fun setItemsList(items: List<CarouselItem>) {
        adapter.items = items
        // The items are set before the adapter is attached, so the pager reads the new list.
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
    }

    fun setListener(listener: CarouselListener) {
        adapter.listener = listener
        // Each call registers another page listener, and the ones added earlier stay registered.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(CarouselPageListener(listener))
    }
}
