/*
 * Lays out carousel pages in one horizontal row and, while isCarouselEnabled is true, scrolls them
 * endlessly by adding a page at whichever edge opens up, wrapping from the last position to the
 * first and back; otherwise every override defers to LinearLayoutManager. While isAccessibilityOn
 * returns true, wrapping is refused, so scrolling stops at the ends.
 */
package com.quanerex.android.andesui.carousel.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * isAccessibilityOn is queried at each wrap attempt rather than stored, so a change takes effect
 * on the next scroll.
 */
internal class AndesCarouselLayoutManager(
    context: Context,
    val isAccessibilityOn: () -> Boolean
) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Off by default; until it is set true, scrolling, layout and smooth scrolling all take the
     * plain linear path.
     */
    var isCarouselEnabled = false

    /**
     * Set during a forward scroll when the page being appended is position 0 after the last one;
     * cleared when a normal next page is fetched.
     */
    var isWrappingForward = false

    var isWrappingBackward = false

    private val smoothScroller = CarouselSmoothScroller(context, this)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (!isCarouselEnabled) return super.scrollHorizontallyBy(dx, recycler, state)

        // Forward scroll (dx > 0): if the last child already reaches the right edge, the full dx
        // is taken without adding a view; otherwise one page is appended.
        val scrolled = if (dx > 0) {
            val lastView = getChildAt(childCount - 1)
            val lastVisiblePosition = if (lastView == null) {
                0
            } else {
                (lastView.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            }

            if (lastView == null) {
                0
            } else if (lastView.right >= width) {
                dx
            } else {
                // At the last position the next page wraps to 0; with 5 items and position 4 shown
                // last, position 0 is fetched.
                val newChild = if (lastVisiblePosition == itemCount - 1) {
                    isWrappingForward = true
                    recycler.getViewForPosition(0)
                } else {
                    isWrappingForward = false
                    recycler.getViewForPosition(lastVisiblePosition + 1)
                }

                // With accessibility on, the carousel does not wrap around past the last item
                if (!isAccessibilityOn() || !isWrappingForward) {
                    if (newChild != null) {
                        addView(newChild)
                        measureChild(newChild, 0, 0)
                        val width = getDecoratedMeasuredWidth(newChild)
                        val height = getDecoratedMeasuredHeight(newChild)
                        val margin = getRightDecorationWidth(lastView)
                        layoutDecorated(
                            newChild,
                            lastView.right + margin,
                            0,
                            lastView.right + width + margin,
                            height
                        )
                    }

                    dx
                } else {
                    0
                }
            }
        } else {
            val tempView = getChildAt(0)
            val firstVisiblePosition = if (tempView == null) {
                0
            } else {
                (tempView.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            }

            if (tempView == null) {
                0
            } else if (tempView.left < 0) {
                dx
            } else {
                // Backward scroll mirrors the forward case: from position 0 it wraps to itemCount
                // - 1, otherwise it prepends firstVisiblePosition - 1 at index 0, ending at the
                // first view's left edge minus its left decoration.
                val newFirstView = if (firstVisiblePosition == 0) {
                    isWrappingBackward = true
                    recycler.getViewForPosition(itemCount - 1)
                } else {
                    isWrappingBackward = false
                    recycler.getViewForPosition(firstVisiblePosition - 1)
                }

                // With accessibility on, the carousel does not wrap around before the first item
                if (newFirstView != null && (!isAccessibilityOn() || !isWrappingBackward)) {
                    addView(newFirstView, 0)
                    measureChild(newFirstView, 0, 0)
                    val width = getDecoratedMeasuredWidth(newFirstView)
                    val height = getDecoratedMeasuredHeight(newFirstView)
                    val margin = getLeftDecorationWidth(newFirstView)
                    layoutDecorated(
                        newFirstView,
                        tempView.left - width - margin,
                        0,
                        tempView.left - margin,
                        height
                    )

                    dx
                } else {
                    0
                }
            }
        }

        // Returning 0 reports that nothing moved, and the children are left in place.
        if (scrolled == 0) return 0
        offsetChildrenHorizontal(-scrolled)
        // After the shift, children wholly off the trailing side are recycled; with dx = 30, a
        // child whose right edge was at 20 lands at -10 and is removed.
        for (i in 0 until childCount) {
            val v = getChildAt(i) ?: continue
            if (dx > 0) {
                if (v.right < 0) {
                    removeAndRecycleView(v, recycler)
                }
            } else {
                if (v.left > width) {
                    removeAndRecycleView(v, recycler)
                }
            }
        }
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (!isCarouselEnabled) return super.smoothScrollToPosition(recyclerView, state, position)

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (!isCarouselEnabled) return super.onLayoutChildren(recycler, state)

        if (itemCount <= 0) return
        // Pre-layout passes are skipped, and every attached view is scrapped so the pass rebuilds
        // from position 0.
        if (state != null && state.isPreLayout) return
        if (recycler == null) return
        detachAndScrapAttachedViews(recycler)

        var offset = 0
        var childCount = itemCount
        for (i in 0 until childCount) {
            val view: View = recycler.getViewForPosition(i)

            addView(view)
            measureChild(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            val right = offset + width

            layoutDecorated(view, offset, 0, right, height)
            offset = right

            // Pages are placed from position 0 until one ends past the width; with width 1000 and
            // pages 400 wide, positions 0, 1 and 2 are laid out and the loop stops at offset 1200.
            if (offset > this.width) {
                return
            }
        }
    }

    internal class CarouselSmoothScroller(context: Context, private val manager: AndesCarouselLayoutManager) :
        LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int) =
            manager.computeScrollVectorForPosition(targetPosition)
    }

    companion object
}
