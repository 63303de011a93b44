/*
 * Reacts to home list scrolling. When scrolling settles, it asks the view model to send print
 * events. On each scroll step it may accumulate prints, pass the scroll on to the view model, and
 * switch the floating action button between expanded and collapsed. It reads the activity's
 * binding, layoutManager and shared recyclerRect, and refreshes recyclerRect before every
 * accumulation.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import kotlin.math.abs

class HomeScrollListener(@JvmField val activity: HomeActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (activity.getViewModel() as HomeViewModel).sendPrints()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollPosition: Int = recyclerView.computeVerticalScrollOffset()
        // If the scroll is stopped or velocity is very low (below 4-5 px aprox), accumulate prints
        if (abs(dy) <= 5) {
            // Update the rect here before accumulating prints
            activity.binding.recyclerView.getHitRect(activity.recyclerRect)
            (activity.getViewModel() as HomeViewModel).
                accumulatePrints(activity.recyclerRect, activity.binding.recyclerView)
        }
        // This branch and the one above can both run on one call: dy = 3 accumulates and reports,
        // dy = 0 only accumulates, and dy = 20 only reports.
        if (dy != 0) {
            (activity.getViewModel() as HomeViewModel)
                .onScrolledEvent(
                    scrollPosition,
                    dy,
                    activity.layoutManager.T(),
                    activity.layoutManager.i1()
                )
        }
        if (activity.layoutManager.f1() == 0) {
            // Ensure that fab is always expanded when we are on top
            val fab: AndesFloatingActionButton =
                activity.binding.floatingActionButton.fab
            // The behavior is only assigned when it differs, so repeated scroll callbacks do not
            // set it again each time.
            if (fab.behavior != AndesFloatingActionButtonBehavior.EXPANDED) {
                fab.behavior = AndesFloatingActionButtonBehavior.EXPANDED
            }
        } else {
            val fab: AndesFloatingActionButton =
                activity.binding.floatingActionButton.fab
            if (fab.behavior != AndesFloatingActionButtonBehavior.COLLAPSED) {
                fab.behavior = AndesFloatingActionButtonBehavior.COLLAPSED
            }
        }
    }
}
