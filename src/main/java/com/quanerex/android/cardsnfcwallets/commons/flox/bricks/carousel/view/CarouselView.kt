/*
 * Hosts the carousel pager and passes item lists, removals and a brick listener to
 * CarouselPagerAdapter. The constructor inflates the layout and tunes the pager, and then
 * setItemsList, setListener and removeItemAt act on the same adapter. Page selection updates the
 * scroll indicator and fires each item's show event.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPxRounded
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselBrickBinding
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselNfcItemData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.CarouselItem
import com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator.ScrollIndicatorView

class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use and shared by every method below.
     */
    private val adapter: CarouselPagerAdapter by lazy { CarouselPagerAdapter() }

    init {
        View.inflate(context, LayoutResources.cards_nfc_wallets_commons_carousel_layout, this)
        with(findViewById<ViewPager>(IdResources.viewPager)) {
            clipToPadding = false
            // A negative margin of 32 dp pulls neighbouring pages under the current one, and
            // offscreenPageLimit keeps two pages built on each side.
            pageMargin = (-32f).dpToPxRounded(this.context)
            offscreenPageLimit = 2
        }
    }

    fun setItemsList(items: List<CarouselItem>, internalMargin: Int?) {
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        // A null margin leaves the previous value in place, and if none was ever set the adapter
        // uses its default.
        internalMargin?.let {
            adapter.internalMargin = internalMargin
        }
        findViewById<ViewPager>(IdResources.viewPager).adapter = adapter
    }

    fun setListener(listener: CarouselBrickView) {
        adapter.listener = listener
        // Each call registers one more page listener alongside any added before.
        findViewById<ViewPager>(IdResources.viewPager).addOnPageChangeListener(
            PageChangeListener(listener)
        )
    }

    fun removeItemAt(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside the list. Otherwise every page
        // is rebuilt because of POSITION_NONE.
        adapter.items.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    class PageChangeListener(private val listener: CarouselBrickView) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // Nothing to do
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Nothing to do
        }

        override fun onPageSelected(position: Int) {
            // The listener must also be a CarouselBrickBinding, or this cast throws
            // ClassCastException.
            with(listener as CarouselBrickBinding) {
                view
                    .findViewById<ScrollIndicatorView>(IdResources.scrollIndicator)
                    .adapter
                    .apply {
                        selectedPosition = position
                        notifyDataSetChanged()
                    }

                (brickData.items[position] as CarouselNfcItemData).showEvent?.let {
                    flox.performEvent(it)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
