/*
 * Turns detector callbacks into presenter actions: single taps become onTap, and vertical flings
 * longer than the pixel threshold become onSwipeUp or onSwipeDown.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final SelectableCardPresenter presenter;

    public final int swipeThreshold;

    public SwipeGestureListener(final SelectableCardPresenter presenter, final int swipeThreshold) {
        this.presenter = presenter;
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Returning true for the down event keeps the gesture claimed, so the later tap and fling
        // callbacks still arrive.
        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        presenter.onTap();
        return true;
    }

    @Override
    public boolean onFling(final MotionEvent downEvent, final MotionEvent moveEvent, final float velocityX, final float velocityY) {
        // Example with a 100px threshold: down at y=400 and release at y=250 moves 150px, and a
        // negative velocityY means upward, so onSwipeUp runs. Shorter moves are consumed but
        // ignored.
        if (downEvent != null && moveEvent != null && Math.abs(downEvent.getY() - moveEvent.getY()) > swipeThreshold) {
            if (velocityY < 0) {
                presenter.onSwipeUp();
            } else {
                presenter.onSwipeDown();
            }
        }
        return true;
    }

}
