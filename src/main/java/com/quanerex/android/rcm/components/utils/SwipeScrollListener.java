/*
 * Decides, for each gesture, whether a RecyclerView or its parent handles a swipe, by comparing
 * horizontal and vertical movement since the pointer went down. onInterceptTouchEvent records the
 * start point and deltas and tells the parent whether it may intercept. onScrollStateChanged keeps
 * scrollState current and, when a drag starts, stops it if the last deltas point the other way.
 * Both callbacks share these public fields, so the instance must be registered as both item touch
 * listener and scroll listener for them to stay current.
 */
package com.quanerex.android.rcm.components.utils;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public int activePointerId = -1;
    public int initialX;
    public int deltaX;
    public int initialY;
    public int deltaY;

    public SwipeScrollListener(int ignored) {
        this();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        final int action = motionEvent.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                recyclerView.stopScroll();
                activePointerId = motionEvent.getPointerId(0);
                // Adding 0.5 before the int cast rounds the coordinate, so 10.6 becomes 11 rather
                // than 10.
                initialX = (int) (motionEvent.getX() + 0.5f);
                initialY = (int) (motionEvent.getY() + 0.5f);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                final int actionIndex = motionEvent.getActionIndex();
                activePointerId = motionEvent.getPointerId(actionIndex);
                initialX = (int) (motionEvent.getX(actionIndex) + 0.5f);
                initialY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                break;

            case MotionEvent.ACTION_MOVE:
                // Gives -1 when the tracked pointer is not in this event, and the move is then
                // ignored; moves are also ignored while a drag is under way.
                final int pointerIndex = motionEvent.findPointerIndex(activePointerId);

                if (pointerIndex >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int x = (int) (motionEvent.getX(pointerIndex) + 0.5f);
                    final int y = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                    deltaX = x - initialX;
                    deltaY = y - initialY;

                    final ViewParent parent = recyclerView.getParent();
                    // Mostly horizontal moves keep the parent out of the gesture. Otherwise, ties
                    // included (deltaX 5, deltaY -5), the parent may intercept and this list stops
                    // scrolling.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                        recyclerView.stopScroll();
                    }
                }
                break;

            default:
                // intentionally empty
                break;
        }

        // Never claims the gesture, so this listener's onTouchEvent receives nothing and touches
        // continue to the RecyclerView as usual.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean b) {}

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        final int oldState = scrollState;
        scrollState = state;

        if (oldState == RecyclerView.SCROLL_STATE_IDLE && state == RecyclerView.SCROLL_STATE_DRAGGING) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                final boolean canScrollHorizontally = layoutManager.p();
                final boolean canScrollVertically = layoutManager.q();

                // Acts only when the two layout flags differ. A drag whose last deltas lean the
                // other way is stopped, e.g. flags true and false with deltaX 3 and deltaY 20.
                if (canScrollHorizontally != canScrollVertically) {
                    if (canScrollHorizontally && Math.abs(deltaY) > Math.abs(deltaX)) {
                        recyclerView.stopScroll();
                    }
                    if (canScrollVertically && Math.abs(deltaX) > Math.abs(deltaY)) {
                        recyclerView.stopScroll();
                    }
                }
            }
        }
    }

    private SwipeScrollListener() {
    }
}
