/*
 * Keeps a RecyclerView and its scrolling parent from fighting over one drag. Each listener records
 * where the active pointer went down and, on each move, its offset dx, dy from there. While the
 * list is not yet dragging, the larger of the two offsets decides who keeps the gesture. attach
 * registers one ParentInterceptTouchListener as both touch and scroll listener, so the offsets
 * written by touch events are read again when the scroll state turns to dragging.
 * ScrollStopTouchListener follows the same steps but only stops its own list and never talks to
 * the parent.
 */
package com.quanerex.android.discounts.payers.core.utils;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A utility class to attach to a horizontal recycler view to detect when the user wishes to
 * scroll with the parent vertical recycler view instead of the horizontal one
 */
public final class RecyclerViewTouchGuard {

    /**
     * One instance fills both roles, since the two callbacks share startX, startY, dx, dy and
     * scrollState.
     */
    public static void attach(final RecyclerView recyclerView) {
        ParentInterceptTouchListener listener = new ParentInterceptTouchListener();
        recyclerView.addOnItemTouchListener(listener);
        recyclerView.addOnScrollListener(listener);
    }

    public static class ParentInterceptTouchListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
        /**
         * Down point of the active pointer, rounded to whole pixels.
         */
        public int startX;
        public int startY;
        /**
         * Offset of the active pointer from the down point at the last move seen before dragging
         * began.
         */
        public int dx;
        public int dy;
        /**
         * Mirrors the list's last reported scroll state; it is set by onScrollStateChanged and
         * read on each move.
         */
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        /**
         * Id of the pointer being followed. It is -1 until the first down, so findPointerIndex
         * fails and moves are ignored.
         */
        public int activePointerId = -1;

        /**
         * Always returns false, so the list still handles every event itself; this method only
         * observes events and steers the parent.
         */
        @Override
        public final boolean onInterceptTouchEvent(@NonNull final RecyclerView rv,
                                             @NonNull final MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // init touch
                    rv.stopScroll();
                    activePointerId = e.getPointerId(0);
                    // Adding 0.5 and then truncating rounds to the nearest pixel for non-negative
                    // coordinates: 10.6 becomes 11 and 10.4 becomes 10.
                    startX = (int) (e.getX() + 0.5F);
                    startY = (int) (e.getY() + 0.5F);
                    break;
                // A second finger takes over. Its down point replaces the first one, so later
                // offsets are measured from where it landed.
                case MotionEvent.ACTION_POINTER_DOWN:
                    // started new touch
                    final int actionIndex = e.getActionIndex();
                    activePointerId = e.getPointerId(actionIndex);
                    startX = (int) (e.getX(actionIndex) + 0.5F);
                    startY = (int) (e.getY(actionIndex) + 0.5F);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // moving
                    final int actionIndex2 = e.findPointerIndex(activePointerId);
                    // A negative index means the followed pointer is not in this event. Once the
                    // list is dragging, the choice made earlier is kept.
                    if (actionIndex2 >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        final int x = (int) (e.getX(actionIndex2) + 0.5F);
                        final int y = (int) (e.getY(actionIndex2) + 0.5F);

                        // calc touch distance
                        dx = x - startX;
                        dy = y - startY;

                        //check horizontal movement
                        final ViewParent parent = rv.getParent();
                        // Ties go to the parent. For example, dx 30, dy 10 keeps the gesture in
                        // the list, while dx 5, dy 20 or dx 10, dy -10 hands it to the parent and
                        // halts any fling.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // tell parent they shouldn't steal my touch
                            parent.requestDisallowInterceptTouchEvent(true);
                        } else {
                            // tell parent they should steal my touch
                            parent.requestDisallowInterceptTouchEvent(false);
                            // and stop scrolling
                            rv.stopScroll();
                        }
                    }
                // The move case falls through to here, which does nothing.
                default: // do nothing
            }
            return false;
        }

        @Override
        public final void onTouchEvent(@NonNull final RecyclerView rv, @NonNull final MotionEvent ev) {}

        @Override
        public final void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {}

        @Override
        public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView,
                                         final int newState) {
            // The old state is kept to detect the one transition that matters. Storing the new
            // state makes later moves see dragging and stop re-deciding.
            final int oldState = scrollState;
            scrollState = newState;

            if(oldState == RecyclerView.SCROLL_STATE_IDLE &&
                newState  == RecyclerView.SCROLL_STATE_DRAGGING) {

                // check if 1 layout manager is horizontal while the other is not
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager != null) {
                    // The check below acts only when exactly one of p() and q() is true.
                    final boolean horizScroll = layoutManager.p();
                    final boolean vertScroll = layoutManager.q();

                    if (horizScroll != vertScroll) {
                        // Uses dx and dy from the last move before dragging. For example,
                        // horizScroll true with dx 3, dy 12 stops the drag, while dx 12, dy 3 lets
                        // it go on.
                        if (horizScroll && Math.abs(dy) > Math.abs(dx)) {
                            recyclerView.stopScroll();
                        }
                        if (vertScroll && Math.abs(dx) > Math.abs(dy)) {
                            recyclerView.stopScroll();
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks touches the same way as ParentInterceptTouchListener, but a mostly horizontal move
     * just stops this list's scrolling; the parent is never asked to change interception.
     */
    public static class ScrollStopTouchListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

        public int startX;
        public int startY;
        public int dx;
        public int dy;
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        public int activePointerId = -1;

        @Override
        public final boolean onInterceptTouchEvent(@NonNull final RecyclerView rv,
                                             @NonNull final MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // init touch
                    rv.stopScroll();
                    activePointerId = e.getPointerId(0);
                    startX = (int) (e.getX() + 0.5F);
                    startY = (int) (e.getY() + 0.5F);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // started new touch
                    final int actionIndex = e.getActionIndex();
                    activePointerId = e.getPointerId(actionIndex);
                    startX = (int) (e.getX(actionIndex) + 0.5F);
                    startY = (int) (e.getY(actionIndex) + 0.5F);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // moving
                    final int actionIndex2 = e.findPointerIndex(activePointerId);
                    if (actionIndex2 >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        final int x = (int) (e.getX(actionIndex2) + 0.5F);
                        final int y = (int) (e.getY(actionIndex2) + 0.5F);

                        // calc touch distance
                        dx = x - startX;
                        dy = y - startY;

                        //check horizontal movement
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // stop this list's scrolling
                            rv.stopScroll();
                        }
                    }
                default: // do nothing
            }
            return false;
        }

        @Override
        public final void onTouchEvent(
                @NonNull final RecyclerView rv, @NonNull final MotionEvent ev) {}

        @Override
        public final void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {}

        @Override
        public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView,
                                         final int newState) {
            final int oldState = scrollState;
            scrollState = newState;

            // Same check as in ParentInterceptTouchListener, using the offsets from the last move
            // before dragging began.
            if(oldState == RecyclerView.SCROLL_STATE_IDLE &&
                    newState  == RecyclerView.SCROLL_STATE_DRAGGING) {

                // check if 1 layout manager is horizontal while the other is not
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager != null) {
                    final boolean horizScroll = layoutManager.p();
                    final boolean vertScroll = layoutManager.q();

                    if (horizScroll != vertScroll) {
                        if (horizScroll && Math.abs(dy) > Math.abs(dx)) {
                            recyclerView.stopScroll();
                        }
                        if (vertScroll && Math.abs(dx) > Math.abs(dy)) {
                            recyclerView.stopScroll();
                        }
                    }
                }
            }
        }
    }
}
