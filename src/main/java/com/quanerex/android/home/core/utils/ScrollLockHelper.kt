/*
 * Stops a RecyclerView from scrolling when a gesture runs mostly across its scroll axis. One
 * ScrollLockListener must be added to the same RecyclerView as both its scroll listener and its
 * item touch listener. onInterceptTouchEvent records where the touch started and how far it has
 * moved, and onScrollStateChanged checks that movement at the moment dragging begins.
 */
package com.quanerex.android.home.core.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

object ScrollLockHelper {

    class ScrollLockListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

        /**
         * This mirrors the last state reported to onScrollStateChanged, and the touch handling
         * reads it.
         */
        private var scrollState = RecyclerView.SCROLL_STATE_IDLE
        private var activePointerId = MotionEvent.INVALID_POINTER_ID
        private var downX: Int = 0
        private var downY: Int = 0
        private var deltaX: Int = 0
        private var deltaY: Int = 0

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch halts any running fling, so the gesture starts from rest.
                    rv.stopScroll()
                    activePointerId = e.getPointerId(0)
                    // Adding 0.5 rounds non-negative coordinates to the nearest pixel, so 10.6
                    // becomes 11.
                    downX = (e.x + 0.5f).toInt()
                    downY = (e.y + 0.5f).toInt()
                }
                // A newly added finger becomes the tracked pointer, and the origin resets to its
                // position.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val index = e.actionIndex
                    activePointerId = e.getPointerId(index)
                    downX = (e.getX(index) + 0.5f).toInt()
                    downY = (e.getY(index) + 0.5f).toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // The index is -1 once the tracked pointer is gone, and that move is then
                    // skipped.
                    val index = e.findPointerIndex(activePointerId)
                    // The deltas stop updating once dragging starts, so they hold the movement
                    // seen before the drag began.
                    if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        val x = (e.getX(index) + 0.5f).toInt()
                        val y = (e.getY(index) + 0.5f).toInt()
                        deltaX = x - downX
                        deltaY = y - downY

                        // Before a drag, any mostly horizontal move stops scrolling, whatever the
                        // layout's orientation.
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            rv.stopScroll()
                        }
                    }
                }
            }

            // Returning false never claims the gesture, so the RecyclerView still receives every
            // touch event.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val oldState = this.scrollState
            this.scrollState = newState
            // Only the change from idle to dragging is checked, so a running drag is not
            // re-judged.
            if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val layoutManager = recyclerView.layoutManager ?: return
                val scrollsHorizontally = layoutManager.canScrollHorizontally()
                val scrollsVertically = layoutManager.canScrollVertically()

                // When both axes or neither axis scroll, the two flags are equal and nothing is
                // stopped.
                if (scrollsHorizontally != scrollsVertically) {
                    // For a horizontal list with deltaX 5 and deltaY 20, the gesture is mostly
                    // vertical, so the drag is stopped.
                    if (scrollsHorizontally && Math.abs(deltaY) > Math.abs(deltaX))
                        recyclerView.stopScroll()
                    if (scrollsVertically && Math.abs(deltaX) > Math.abs(deltaY))
                        recyclerView.stopScroll()
                }
            }
        }
    }
}
