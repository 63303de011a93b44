/*
 * Hosts the carousel: a ViewPager inside an inflated constraint layout. Init sets the pager to
 * draw into its padding, gives it a negative page margin so neighbouring pages come closer, keeps
 * two pages alive on each side, and installs the accessibility delegate. setItemsList replaces the
 * shared adapter's items and attaches the adapter. setListener gives the adapter the contract and
 * registers a page listener. That listener updates the scroll indicator and fires each selected
 * item's show event. containsView is the recursive descendant test the accessibility delegate
 * uses.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselFloxHolder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model.CarouselItem
import com.quanerex.android.cardsengagement.floxwrapper.widgets.scrollindicator.ScrollIndicatorView

internal class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * One adapter lives for the whole view, so listener and internalMargin carry over between
     * setItemsList calls.
     */
    private val adapter: CarouselAdapter by lazy { CarouselAdapter() }

    init {
        inflate(context, LayoutIds.cards_engagement_flox_wrapper_carousel_layout, this)
        with(findViewById<ViewPager>(ViewIds.viewPager)) {
            clipToPadding = false
            // A margin of -32 dp pulls adjacent pages 32 dp closer together.
            pageMargin = ViewUtils.dipToPx(-32f, this.context)
            offscreenPageLimit = 2
            ViewCompat.setAccessibilityDelegate(this, CarouselAccessibilityDelegate(this@CarouselView, this))
        }
    }

    fun setItemsList(items: List<CarouselItem>, internalMargin: Int?) {
        with(adapter.items) {
            clear()
            addAll(items)
        }
        adapter.notifyDataSetChanged()
        // A null margin leaves the previous value, or the adapter's 20 px default if none was ever
        // set.
        internalMargin?.apply { adapter.internalMargin = internalMargin }

        findViewById<ViewPager>(ViewIds.viewPager).adapter = adapter
    }

    fun setListener(listener: CarouselContract) {
        adapter.listener = listener
        with(findViewById<ViewPager>(ViewIds.viewPager)) {
            // Each call registers another page listener; earlier ones stay attached.
            addOnPageChangeListener(CarouselPageListener(listener))
        }
    }

    fun removeItem(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException before any refresh happens.
        adapter.items.removeAt(index)
        adapter.notifyDataSetChanged()
    }

    internal class CarouselPageListener(
        private val contract: CarouselContract
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        override fun onPageSelected(position: Int) {

            // Assumes the contract is a CarouselFloxHolder; any other CarouselContract
            // implementation throws ClassCastException here.
            with(contract as CarouselFloxHolder) {
                val scrollIndicator = this.view.findViewById<ScrollIndicatorView>(
                    ViewIds.scrollIndicator
                )
                val scrollIndicatorAdapter = scrollIndicator.adapter
                scrollIndicatorAdapter.currentPosition = position
                scrollIndicatorAdapter.notifyDataSetChanged()

                // The page position indexes brickData.items directly, so that list must line up
                // with the adapter's items. A null showEvent performs nothing.
                this.brickData.items[position].showEvent?.apply {
                    val dataFlox = this
                    this@with.flox.performEvent(dataFlox)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }
    }

    companion object {
        private const val INITIAL_PAGE = 0

        /** Returns whether [targetView] is [view] itself or one of its descendants. */
        fun containsView(view: View?, targetView: View): Boolean {
            return when {
                view == null -> false
                view == targetView -> true
                // Searches depth-first through every child; a grandchild match makes the outer
                // call return true.
                view is ViewGroup -> (0 until view.childCount).any {
                    containsView(view.getChildAt(it), targetView)
                }
                else -> false
            }
        }
    }
}
