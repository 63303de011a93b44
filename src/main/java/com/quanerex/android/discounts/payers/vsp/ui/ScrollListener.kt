/*
 * Reacts to scrolling of the store's RecyclerView by updating the StoreActivity's pinned tab bar,
 * toolbar color and view model. When scrolling settles it reports visible tracking to the view
 * model. If a tab-bar pin was requested with an initial index path, it then smooth-scrolls past
 * the rows above the marker plus the tab bar and clears that request. On every scroll step it
 * shows or hides the pinned tab bar from the first visible position and recolors the toolbar. It
 * then passes that position to the view model for title padding and pinned-tab-bar computation. It
 * reads and writes shared activity state such as isTabBarPinned and scrollManager.pendingScroll.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogViewImp
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView

/**
 * Scroll listener of the store's recycler view.
 */
internal class ScrollListener(private val activity: StoreActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state triggers tracking and the pin scroll, so they run once the scroll
        // has settled rather than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (activity.viewModel as StoreViewModel).onScrollIdle(activity.collectVisibleTracking())

            // Smooth scroll to pin the tab bar marker
            if (activity.isTabBarPinned && activity.initialIndexPath != null) {
                var additionalTopScroll = 0
                // The loop adds one row height per item counted by initialIndexPath, and a missing
                // view adds 1 pixel instead of failing.
                val itemsOverTheTabBarMarker = activity.initialIndexPath!!.itemCount()
                for (aux in 0 until itemsOverTheTabBarMarker) {
                    // The catalog is read as the RecyclerView's child at index 1, and its rows are
                    // the children of the first ViewGroup inside the catalog's third child.
                    with (activity.recyclerView.getChildAt(1) as? CatalogViewImp) {
                        additionalTopScroll += this?.getChildAt(2)
                            ?.let { (it as? ViewGroup)?.getChildAt(0) as? ViewGroup }
                            ?.getChildAt(aux)?.height ?: 1
                    }
                }

                // Example: rows of 120 and 80 pixels with a 56-pixel tab bar give a smooth scroll
                // of 256 pixels.
                val tabBarHeight = (activity.recyclerView.getChildAt(1) as? CatalogViewImp)?.getChildAt(1)
                    ?.height ?: 1
                recyclerView.smoothScrollBy(0,
                    additionalTopScroll + tabBarHeight,
                    OvershootInterpolator())

                // Clearing the flag and the pending scroll stops the next idle event from
                // scrolling again.
                activity.isTabBarPinned = false
                activity.scrollManager.pendingScroll = null
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstPosition = activity.scrollManager.firstVisiblePosition()
        // A null result from isSearch() counts as not searching.
        if ((activity.viewModel as StoreViewModel).isSearch() != true) {
            // From position 1 on, the pinned tab bar is shown; at 0 it is hidden and the list's
            // own tab bar at position 1 is reselected to match its model's tag.
            if (firstPosition >= 1) {
                if (activity.isCatalogHeaderV2) {
                    TransitionManager.beginDelayedTransition(activity.pinnedTabBarView, getTransition())
                }
                activity.pinnedTabBarView.visibility = View.VISIBLE
            } else {
                activity.pinnedTabBarView.visibility = View.GONE
                val tabBarView = activity.scrollManager.findViewByPosition(1)
                if (tabBarView is TabBarView) {
                    with(tabBarView) {
                        selectItem(indexOfTag(tabBarModel?.tag))
                    }
                }
            }
        }

        if (activity.lockView.visibility == View.VISIBLE) {
            activity.setToolbarColor(Color.BLACK)
        } else {
            // Otherwise the color is set by CollapsingToolbarColorListener on the collapsing
            // toolbar's next layout pass.
            activity.collapsingToolbarLayout.viewTreeObserver.addOnGlobalLayoutListener(CollapsingToolbarColorListener(activity))
        }

        (activity.viewModel as StoreViewModel).computeTitlePadding(firstPosition)
        (activity.viewModel as StoreViewModel).computePinnedTabBar(firstPosition)
    }

    /**
     * Used only with the V2 catalog header, to slide the pinned tab bar in from the top.
     */
    private fun getTransition(): Transition =
        Slide(Gravity.TOP).apply {
            L = 150L
            b(PayersViewIds.tapBar)
        }
}
