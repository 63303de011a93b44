/*
 * A LinearLayoutManager that smooth-scrolls through ScrollManagerSmoothScroller, can widen the
 * last reported position past a bottom threshold, and, once a layout completes with a target set,
 * scrolls the store list to that target.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.content.Context
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.State
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.IndexPath
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity

class ScrollManagerView(
    private val context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    duration: Int? = null
) : LinearLayoutManager(context, orientation, reverseLayout) {

    var targetIndexPath: IndexPath? = null
    var secondaryOffset: Int? = null
    var bottomThreshold: Int? = null
    /**
     * Stays 200 unless the constructor gets a non-null duration.
     */
    var scrollDuration = 200
    var scrollListener: ScrollListener? = null

    private var scrollPending = false

    init {
        if (duration != null) {
            this.scrollDuration = duration
        }
    }

    /**
     * The scroller is bound to this manager and given the requested position in a_3 before R0
     * starts it.
     */
    override fun Q0(recyclerView: RecyclerView, state: State, position: Int) {
        val linearSmoothScroller = ScrollManagerSmoothScroller(this, recyclerView.context)
        linearSmoothScroller.a_3 = position
        R0(linearSmoothScroller)
    }

    /**
     * Example: super gives 5, bottomThreshold is 800, views exist at 5 and 6, and the view at 5
     * ends at 780, so 6 is returned; positions 0 and 1 are never raised.
     */
    override fun e1(): Int {
        var lastPosition = super.e1()
        this.bottomThreshold?.let {
            val view = C(lastPosition)
            val view1 = C(lastPosition + 1)
            if (lastPosition > 1 && view != null && view1 != null && view.bottom <= it) {
                lastPosition += 1
            }
        }
        return lastPosition
    }

    override fun t0(state: State) {
        super.t0(state)

        // Once layout completes, scrolls the store list to the pending target
        this.targetIndexPath?.let { indexPath ->
            this.scrollListener?.let { listener ->
                (listener as StoreActivity).apply {
                    setScrollTracking(false)
                    isScrollingToTarget = true

                    // Example: section 3 gives adapter position 5.
                    val position = indexPath.section + 2
                    // targetIndexPath is not cleared here, so each layout completion starts
                    // another scroll while it stays set.
                    val layoutManager = recyclerView.layoutManager as ScrollManagerView
                    ScrollManagerSmoothScroller(layoutManager, recyclerView.context, AccelerateInterpolator()).apply {
                        a_3 = position
                        layoutManager.R0(this)
                    }
                }
            }
        }
    }

}
