/*
 * Vertical RecyclerView that reports its own scroll metrics, with each item worth CELL_SIZE units.
 * computeVerticalScrollRange takes a one-time snapshot of the starting fractional position
 * (cutoffCache) and the extent derived from it. computeVerticalScrollOffset then measures progress
 * from that snapshot through getCutoff. canScrollVertically also reports scrollable once the first
 * leaf view sits high enough.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.res.Resources

class CustomSizeRecyclerView : RecyclerView {

    private var cutoffCache = -1f
    private var visibleItemCountCache = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // Also reports scrollable once the first leaf view has moved above this view's top
    override fun canScrollVertically(direction: Int): Boolean {
        var blocked = false
        val leaf = findFirstLeafView(getChildAt(0))

        if (leaf != null) {
            val childLocation = IntArray(2)
            leaf.getLocationOnScreen(childLocation)

            // Subtracting 4dp means a leaf less than 4dp below this view's top already counts as
            // moved, so the view reports scrollable.
            val childTop = childLocation[1] - ((4 * Resources.getSystem().displayMetrics.density).toInt())
            val selfLocation = IntArray(2)
            getLocationOnScreen(selfLocation)
            blocked = childTop >= selfLocation[1]
        }

        return super.canScrollVertically(direction) || !blocked
    }

    override fun computeVerticalScrollExtent(): Int =
        if (visibleItemCountCache == -1) 0 else visibleItemCountCache

    /**
     * Example: a snapshot of 0.5 and a current cutoff of 2.5 give (2.5 - 0.5) * 1200 = 2400.
     */
    override fun computeVerticalScrollOffset(): Int = if (cutoffCache == -1f) 0
    else ((getCutoff() - cutoffCache) * CELL_SIZE).toInt()

    override fun computeVerticalScrollRange(): Int {
        // The caches fill only once, on the first call where f1() returns 0; until then extent and
        // offset report 0. Range is itemCount * 1200, so 10 items give 12000.
        if (visibleItemCountCache == -1 &&
                (layoutManager as LinearLayoutManager?)?.f1() == 0) {
                    cutoffCache = getCutoff()
                    visibleItemCountCache = (cutoffCache * CELL_SIZE).toInt()
        }

        return (adapter?.itemCount ?: 0) * CELL_SIZE
    }

    private fun getCutoff(): Float {
        val layoutManager = layoutManager as LinearLayoutManager? ?: return 0f
        val firstVisibleItemPosition = layoutManager.k1()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return 0f
        }
        val firstVisibleItem = layoutManager.C(firstVisibleItemPosition)
        // Example: view height 1000 and an item at position 3 with top 600, height 500 and bottom
        // 1100 give 3 + 400/500 = 3.8. An item ending above the view's bottom adds no fraction.
        val percentageCutoff = if (firstVisibleItem == null || firstVisibleItem.bottom < height || firstVisibleItem.height == 0) {
            0f
        } else {
            (height - firstVisibleItem.top).toFloat() / firstVisibleItem.height
        }
        return firstVisibleItemPosition + percentageCutoff
    }

    private companion object {
        const val CELL_SIZE = 1200
        fun findFirstLeafView(view: View): View? {
            return if (view is ViewGroup) findFirstLeafView(view.getChildAt(0)) else view
        }
    }
}
